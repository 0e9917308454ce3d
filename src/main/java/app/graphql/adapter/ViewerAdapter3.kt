/*
 * Converts SetAllChatDefaultMessagePointPriceThresholdState to and from JSON; its only field is a
 * required nested viewer object handled by MessagePointWrapperAdapter. fromJson uses an unbuffered
 * ObjectAdapter to enter and leave the nested object. toJson brackets the delegate with
 * beginObject and endObject by hand to produce the same shape.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.SetAllChatDefaultMessagePointPriceThresholdState
import poe.graphql.ViewerMessagePointInfo

/** Writes or reads [SetAllChatDefaultMessagePointPriceThresholdState] from json. */
object ViewerAdapter3: Adapter<SetAllChatDefaultMessagePointPriceThresholdState> {

    val RESPONSE_NAMES = listOf(
        "viewer"
    )
    

    override fun fromJson(
        reader: JsonReader, 
        customScalarAdapters: CustomScalarAdapters,
    ): SetAllChatDefaultMessagePointPriceThresholdState {
        var viewer: ViewerMessagePointInfo? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The adapter is unbuffered, so MessagePointWrapperAdapter reads the viewer object
                // as it streams, not from a held copy.
                0 -> viewer = ObjectAdapter(MessagePointWrapperAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // viewer is required: if its key never appeared, the !! throws NullPointerException.
        return SetAllChatDefaultMessagePointPriceThresholdState(
            viewer = viewer!!
        )
    }

    override fun toJson(
        writer: JsonWriter, 
        customScalarAdapters: CustomScalarAdapters, 
        value: SetAllChatDefaultMessagePointPriceThresholdState,
    ) {
        writer.name("viewer")
        writer.beginObject()
        MessagePointWrapperAdapter.toJson(writer, customScalarAdapters, value.viewer)
        writer.endObject()
    }
}
