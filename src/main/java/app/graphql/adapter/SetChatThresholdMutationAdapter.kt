/*
 * Converts the response of the mutation that sets the default message point-price threshold for
 * all chats, a single required object field handled by ViewerAdapter3. Writing and reading both go
 * through obj, so the nested value is written and read as a JSON object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.SetAllChatDefaultMessagePointPriceThresholdData
import poe.graphql.SetAllChatDefaultMessagePointPriceThresholdState

object SetChatThresholdMutationAdapter : Adapter<SetAllChatDefaultMessagePointPriceThresholdData> {
    /**
     * This one name is case 0 in fromJson, so adding a name needs a matching branch.
     */
    val responseNames = listOf("setAllChatDefaultMessagePointPriceThreshold")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetAllChatDefaultMessagePointPriceThresholdData) {
        writer.name("setAllChatDefaultMessagePointPriceThreshold")
        ViewerAdapter3.obj().toJson(writer, customScalarAdapters, value.setAllChatDefaultMessagePointPriceThreshold)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetAllChatDefaultMessagePointPriceThresholdData {
        var setAllChatDefaultMessagePointPriceThreshold: SetAllChatDefaultMessagePointPriceThresholdState? = null
        // The loop reads until selectName reports no further listed key, so a repeated key
        // overwrites the earlier value.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> setAllChatDefaultMessagePointPriceThreshold = ViewerAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field is absent, the !! throws NullPointerException.
        return SetAllChatDefaultMessagePointPriceThresholdData(
            setAllChatDefaultMessagePointPriceThreshold = setAllChatDefaultMessagePointPriceThreshold!!
        )
    }
}
