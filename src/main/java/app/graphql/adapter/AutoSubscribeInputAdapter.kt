/*
 * Converts the autoSubscribe result between JSON and AutoSubscribeData2, and ViewerWrapperAdapter
 * handles the nested object in both directions. fromJson looks for the name held in
 * RESPONSE_NAMES, but toJson writes the literal "autoSubscribe", so reading and writing agree only
 * while that constant holds the same name.
 */
package app.graphql.adapter

import androidx.work.impl.background.systemjob.mMs.XqHTdwrM
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.AutoSubscribeData
import poe.graphql.AutoSubscribeData2

object AutoSubscribeInputAdapter : Adapter<AutoSubscribeData2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoSubscribeData2 {
        var viewer: AutoSubscribeData? = null

        while (true) {
            // Result 0 is the single entry of RESPONSE_NAMES; any other result stops reading, and
            // viewer stays null unless an earlier pass set it.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    viewer =
                        ObjectAdapter(ViewerWrapperAdapter, false)
                            .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without the field makes the !! throw NullPointerException.
        return AutoSubscribeData2(viewer!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoSubscribeData2) {
        writer.name("autoSubscribe")
        writer.beginObject()
        ViewerWrapperAdapter.toJson(writer, customScalarAdapters, value.autoSubscribe)
        writer.endObject()
    }

    val RESPONSE_NAMES =
        listOf(
            XqHTdwrM.DYWZzkSAlJtMu,
        )
}
