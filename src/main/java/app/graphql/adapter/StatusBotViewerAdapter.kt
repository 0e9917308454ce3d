/*
 * Converts a bot follow result into PoeBotFollow. The status is an enum matched from its raw
 * string, the bot is read through a buffered UserProfileAdapter2, and the viewer is read through
 * ViewerAdapter4. Writing emits the same three fields in that order.
 */
package app.graphql.adapter

import app.graphql.schema.BotStatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.BotFragment
import poe.graphql.PoeBotFollow
import poe.graphql.ViewerWithBots

@Suppress("NAME_SHADOWING") object StatusBotViewerAdapter : Adapter<PoeBotFollow> {
  override fun fromJson(reader : JsonReader, customScalarAdapters : CustomScalarAdapters) : PoeBotFollow {
    var status : BotStatusType? = null
    var bot : BotFragment? = null
    var viewer : ViewerWithBots? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unknown raw values map to UNKNOWN__
        0 -> status = reader.nextString()!!.let { rawValue -> BotStatusType.values().firstOrNull { it.rawValue == rawValue } ?: BotStatusType.UNKNOWN__ }
        1 -> bot = UserProfileAdapter2.obj(true).fromJson(reader, customScalarAdapters)
        2 -> viewer = ViewerAdapter4.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required, so a response missing any of them fails here with
    // NullPointerException.
    return PoeBotFollow(status!!, bot!!, viewer!!)
  }

  override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : PoeBotFollow) {
    run {
      val _v0 = value.status
      writer.name("status")
      // This writes the enum's rawValue string, not its Kotlin name, matching how fromJson looks
      // it up.
      writer.value(_v0.rawValue)
    }
    run {
      val _v0 = value.bot
      writer.name("bot")
      UserProfileAdapter2.obj(true).toJson(writer, customScalarAdapters, _v0)
    }
    run {
      val _v0 = value.viewer
      writer.name("viewer")
      ViewerAdapter4.obj().toJson(writer, customScalarAdapters, _v0)
    }
  }

  val RESPONSE_NAMES = listOf("status", "bot", "viewer")

}
