/*
 * Converts a GraphQL node object between JSON and Node, keeping its __typename, its id and, when
 * the type name is Bot, a ChatMemberBotData fragment. fromJson first scans the whole object for
 * the two plain fields, then goes back over the same object for the fragment, so the reader it
 * gets must support rewind. toJson writes the plain fields first and then hands the fragment, if
 * present, to TypenameFieldAdapter on the same writer.
 */
package app.graphql.adapter

import poe.graphql.ChatMemberBotData
import poe.graphql.Node
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

internal object BotNodeAdapter: Adapter<Node> {
  /**
   * Positions in this list are the branch numbers in fromJson's when, so reordering it changes
   * which field each branch reads.
   */
  val RESPONSE_NAMES = listOf("__typename",
    "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
    var __typename: String? = null
    var id: String? = null
    var asChatMemberBot: ChatMemberBotData? = null
    while(true) {
      // selectName skips keys not in RESPONSE_NAMES and returns an index outside the list at the
      // end of the object, which ends the loop; a repeated key overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name fails here with IllegalStateException before any fragment check, while a
    // missing id fails later at id!! with NullPointerException.
    check(__typename != null) { "__typename was not found" }
    // The possible-type set holds only Bot, so a __typename of exactly Bot yields a fragment and
    // any other type leaves asChatMemberBot null.
    if (possibleTypes("Bot").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null)) {
      // Read the object again from its start for the Bot fragment
      reader.rewind()
      asChatMemberBot = TypenameFieldAdapter.readTypedFragment(reader, customScalarAdapters)
    }
    return Node(__typename, id!!, asChatMemberBot)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Node,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    // A null onBot writes only __typename and id, the same shape fromJson produces for non-Bot
    // types.
    val chatMemberBotData = value.onBot
    if (chatMemberBotData != null) {
      TypenameFieldAdapter.writeTypedFragment(writer, customScalarAdapters, chatMemberBotData)
    }
  }
}
