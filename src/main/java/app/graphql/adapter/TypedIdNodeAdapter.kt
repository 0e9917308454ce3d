/*
 * Converts ViewerStateUpdated to and from JSON. fromJson reads the type key and id, rewinds, and
 * reads the same object again through ViewerDataAdapter as a fragment. toJson writes __typename
 * and id, then lets ViewerDataAdapter write its fields into the same object. Reading matches the
 * type key through StringConstants.typenameKey, while writing uses the literal, so the two must
 * stay equal for written output to read back.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import app.chat.ViewerDataAdapter
import app.strings2.StringConstants
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ViewerStateUpdated

/** Writes or reads [ViewerStateUpdated] from json. */
object TypedIdNodeAdapter: Adapter<ViewerStateUpdated> {

    /**
     * Index 0 is matched against StringConstants.typenameKey, the "__typename" key toJson writes.
     */
    val RESPONSE_NAMES = listOf(
        StringConstants.typenameKey,
        "id"
    )
    

    override fun fromJson(
        reader: JsonReader, 
        customScalarAdapters: CustomScalarAdapters,
    ): ViewerStateUpdated {
        var typename: String? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The matched type value goes into typename, which fills the result's typename
                // property.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter needs the object's fields from the start, and the scalar loop has
        // already moved past them.
        reader.rewind()
        val viewerStateUpdateFragment = ViewerDataAdapter.read(reader, customScalarAdapters)
        
        // A missing type key or id throws at the !!, after the fragment read.
        return ViewerStateUpdated(
            typename = typename!!,
            id = id!!,
            viewerStateUpdateFragment = viewerStateUpdateFragment
        )
    }

    override fun toJson(
        writer: JsonWriter, 
        customScalarAdapters: CustomScalarAdapters, 
        value: ViewerStateUpdated,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        ViewerDataAdapter.write(writer, customScalarAdapters, value.viewerStateUpdateFragment)
    }
}
