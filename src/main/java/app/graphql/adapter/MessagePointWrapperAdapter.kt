/*
 * Reads and writes a viewer's id together with optional message point info as
 * ViewerMessagePointInfo. On both sides the nested info goes through TypedEntityRefAdapter wrapped
 * as obj(true).nullable(), so a JSON null gives a null property while id stays required.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessagePointInfo
import poe.graphql.ViewerMessagePointInfo

object MessagePointWrapperAdapter : Adapter<ViewerMessagePointInfo> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ViewerMessagePointInfo {
    var id: String? = null
    var messagePointInfo: MessagePointInfo? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object before TypedEntityRefAdapter reads it, which lets
        // that adapter rewind inside it. Because nullable() sits outside, a JSON null is caught
        // before any buffering.
        1 -> messagePointInfo = TypedEntityRefAdapter.obj(true).nullable()
          .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id uses !!, so a missing id throws NullPointerException and a missing messagePointInfo
    // yields null.
    return ViewerMessagePointInfo(
      id = id!!,
      messagePointInfo = messagePointInfo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerMessagePointInfo) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("messagePointInfo")
    TypedEntityRefAdapter.obj(true).nullable()
      .toJson(writer, customScalarAdapters, value.messagePointInfo)
  }

  val RESPONSE_NAMES = listOf("id", "messagePointInfo")
}
