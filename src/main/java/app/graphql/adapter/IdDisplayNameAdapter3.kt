/*
 * Serializes a DefaultBotObject5 as an id and a display name, both required strings. fromJson
 * picks each field by its index in RESPONSE_NAMES. toJson writes the id key as a literal but takes
 * its second key from the imported constant XqHTdwrM.EPrBqmFYzUD.
 */
package app.graphql.adapter

import androidx.work.impl.background.systemjob.mMs.XqHTdwrM
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.DefaultBotObject5

object IdDisplayNameAdapter3 : Adapter<DefaultBotObject5> {
    val RESPONSE_NAMES = listOf("id", "displayName")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultBotObject5
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // This key comes from the imported constant, not from RESPONSE_NAMES. fromJson only fills
        // displayName when the name matches "displayName", so reading this output back depends on
        // that.
        writer.name(XqHTdwrM.EPrBqmFYzUD)
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DefaultBotObject5 {
        var id: String? = null
        var displayName: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required, and either one missing makes its !! throw.
        return DefaultBotObject5(id = id!!, displayName = displayName!!)
    }
}
