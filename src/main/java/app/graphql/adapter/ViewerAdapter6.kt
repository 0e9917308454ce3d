/*
 * Maps Logout to and from an object with one required viewer field. The viewer object is typed as
 * Viewer6, imported under the alias Viewer10. IdUidAdapter, imported as IdUidAdapter2, reads and
 * writes it inside an unbuffered ObjectAdapter.
 */
package app.graphql.adapter

import poe.graphql.Logout
import poe.graphql.Viewer6 as Viewer10
import app.graphql.adapter.IdUidAdapter as IdUidAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlin.text.dE.CraXUfVaozXmRR

object ViewerAdapter6 : Adapter<Logout> {
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Logout {
        var viewer: Viewer10? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The ObjectAdapter reads the opening and closing braces of the viewer object, and
                // IdUidAdapter2 reads only its fields.
                0 -> viewer = ObjectAdapter(IdUidAdapter2, buffered = false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the viewer field never appeared, !! throws NullPointerException.
        return Logout(viewer = viewer!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Logout) {
        writer.name(CraXUfVaozXmRR.OUfNJqIO)
        ObjectAdapter(IdUidAdapter2, buffered = false).toJson(writer, customScalarAdapters, value.viewer)
    }
}
