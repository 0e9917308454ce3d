/*
 * Wraps a top-level object whose viewer field is handled by ConfirmedEmailsAdapter2. It gives
 * RemoveEmailData2 on read and writes the same shape back. obj() opens and closes the viewer
 * object around that adapter in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.RemoveEmailData2
import poe.graphql.ViewerConfirmedEmails

object ViewerAdapter5 : Adapter<RemoveEmailData2> {
    val RESPONSE_NAMES = listOf("viewer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveEmailData2 {
        var viewer: ViewerConfirmedEmails? = null
        loop@while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> viewer = ConfirmedEmailsAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An absent viewer makes the !! throw NullPointerException, so a RemoveEmailData2 is never
        // built without one.
        return RemoveEmailData2(viewer!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RemoveEmailData2
    ) {
        writer.name("viewer")
        ConfirmedEmailsAdapter2.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
}
