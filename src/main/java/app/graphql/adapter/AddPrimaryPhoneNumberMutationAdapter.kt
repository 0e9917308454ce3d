/*
 * Converts the response data of the addPrimaryPhoneNumber mutation between JSON and
 * AddPrimaryPhoneNumberData. The nested object goes to ResultAdapter inside an unbuffered
 * ObjectAdapter, the same way for reading and writing.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.AddPrimaryPhoneNumber
import poe.graphql.AddPrimaryPhoneNumberData

object AddPrimaryPhoneNumberMutationAdapter : Adapter<AddPrimaryPhoneNumberData> {
    val RESPONSE_NAMES: List<String> = listOf<String>("addPrimaryPhoneNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPrimaryPhoneNumberData {
        var addPrimaryPhoneNumber: AddPrimaryPhoneNumber? = null
        // Only index 0 keeps the loop going, and any other result from selectName ends it; a
        // repeated key would overwrite the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) addPrimaryPhoneNumber =
            ObjectAdapter(ResultAdapter, false).fromJson(reader, customScalarAdapters)
        // The field is required: if the JSON never contained it, the variable is still null here
        // and !! throws.
        return AddPrimaryPhoneNumberData(addPrimaryPhoneNumber!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPrimaryPhoneNumberData) {
        writer.name("addPrimaryPhoneNumber")
        ObjectAdapter(ResultAdapter, false).toJson(writer, customScalarAdapters, value.addPrimaryPhoneNumber)
    }
}
