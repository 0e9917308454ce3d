/*
 * Reads and writes the id and optional botImageInfo fields that several bot adapters share. The
 * companion object is itself an Adapter that delegates to readBotImageFragment and
 * writeBotImageFragment. Other adapters call those functions directly after their own fields.
 * Neither function opens or closes an object, and reading starts wherever the reader currently is,
 * which is why callers rewind first.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

abstract class BotImageFragmentAdapter: Adapter<BotImageInfoFragment> {
  companion object : BotImageFragmentAdapter() {
      override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): BotImageInfoFragment =
          readBotImageFragment(reader, customScalarAdapters)

      override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: BotImageInfoFragment) =
          writeBotImageFragment(writer, customScalarAdapters, value)

    val FIELDS = listOf("id", "botImageInfo")

    fun readBotImageFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BotImageInfoFragment {
      var viewerId: String? = null
      var botImageInfo: BotImageInfo? = null
      loop@ while(true) {
        when(reader.selectName(FIELDS)) {
          0 -> viewerId = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null botImageInfo, and a missing key leaves it null as well.
          1 -> botImageInfo = BotImageInfoAdapter.toOptionalObject().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // viewerId is required; without an id key this throws NullPointerException.
      return BotImageInfoFragment(
          viewerId = viewerId!!,
          botImageInfo = botImageInfo,
      )
    }

    fun writeBotImageFragment(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: BotImageInfoFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.viewerId)
      writer.name("botImageInfo")
      BotImageInfoAdapter.toOptionalObject().toJson(writer, customScalarAdapters, value.botImageInfo)
    }

    /**
     * Wraps the adapter so it opens and closes the nested object itself and passes null through; a
     * new wrapper is built on each call.
     */
    private fun Adapter<BotImageInfo>.toOptionalObject(): Adapter<BotImageInfo?> =
      ObjectAdapter(this, false).nullable()
  }
}
