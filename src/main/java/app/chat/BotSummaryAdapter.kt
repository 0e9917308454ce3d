/*
 * Decodes and encodes DefaultBotFragment through the companion's read and write, which callers
 * invoke directly. read pulls the four scalar fields by name. It then rewinds the reader to the
 * start of the same object and hands it to BotImageFragmentAdapter, so the image fragment's fields
 * come from that object too. write emits the scalars and then lets the image adapter append its
 * fields without opening a new object.
 */
package app.chat

import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * DefaultBotFragment's fields (`__typename id botId displayName ...BotImageInfoFragment`), read from
 * an object its caller has already opened and rewound.
 */
abstract class BotSummaryAdapter : Adapter<DefaultBotFragment> {
  companion object {
    /**
     * selectName returns an index into this list, so when branches 0 to 3 depend on this order.
     */
    val FIELDS = listOf("__typename", "id", "botId", "displayName")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultBotFragment {
      var typename: String? = null
      var id: String? = null
      var botId: Long? = null
      var displayName: String? = null
      loop@ while (true) {
        when (reader.selectName(FIELDS)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // botId is a BigInt custom scalar, decoded to Long through the adapter registered for
          // that type in customScalarAdapters.
          2 -> botId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
          3 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The image fragment adapter looks for its own names from the object's start, and the loop
      // above has already moved past them.
      reader.rewind()
      val botImageInfoFragment = BotImageFragmentAdapter.readBotImageFragment(reader, customScalarAdapters)
      // A scalar that never appeared leaves its variable null, and the matching !! then throws
      // NullPointerException.
      return DefaultBotFragment(
        __typename = typename!!,
        id = id!!,
        botId = botId!!,
        displayName = displayName!!,
        botImageInfoFragment = botImageInfoFragment,
      )
    }

    fun write(buffer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultBotFragment) {
      buffer.name("__typename")
      StringAdapter.toJson(buffer, customScalarAdapters, value.__typename)
      buffer.name("id")
      StringAdapter.toJson(buffer, customScalarAdapters, value.id)
      buffer.name("botId")
      customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(buffer, customScalarAdapters, value.botId)
      buffer.name("displayName")
      StringAdapter.toJson(buffer, customScalarAdapters, value.displayName)
      BotImageFragmentAdapter.writeBotImageFragment(buffer, customScalarAdapters, value.botImageInfoFragment)
    }
  }
}
