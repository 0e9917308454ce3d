/*
 * Converts a two-level mutation result. The outer adapter handles the root key
 * markMultiplayerNuxCompleted and passes its object to the inner adapter, which passes the viewer
 * object on to PoeUserAdapter. Each level's braces come from obj(), so neither adapter writes its
 * own, and both levels require their one key.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MarkMultiplayerNuxCompletedData
import poe.graphql.MarkMultiplayerNuxCompletedData2
import poe.graphql.Viewer

/** The data of MultiplayerNUXMarkMultiplayerNUXCompleteMutation: markMultiplayerNuxCompleted { viewer }. */
object MarkMultiplayerNuxCompletedAdapter : Adapter<MarkMultiplayerNuxCompletedData> {
  /**
   * With a single entry, 0 is the only index fromJson handles, and any other selectName result
   * ends the loop.
   */
  val RESPONSE_NAMES = listOf("markMultiplayerNuxCompleted")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkMultiplayerNuxCompletedData {
    var result: MarkMultiplayerNuxCompletedData2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> result = MarkMultiplayerNuxCompletedViewerAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the root key never appeared, result stays null and !! throws NullPointerException.
    return MarkMultiplayerNuxCompletedData(result!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkMultiplayerNuxCompletedData) {
    writer.name("markMultiplayerNuxCompleted")
    MarkMultiplayerNuxCompletedViewerAdapter.obj().toJson(writer, customScalarAdapters, value.markMultiplayerNuxCompleted)
  }
}

/** markMultiplayerNuxCompleted's one field, the viewer read by PoeUserAdapter. */
object MarkMultiplayerNuxCompletedViewerAdapter : Adapter<MarkMultiplayerNuxCompletedData2> {
  val RESPONSE_NAMES = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkMultiplayerNuxCompletedData2 {
    var viewer: Viewer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> viewer = PoeUserAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The same rule applies one level down: a payload without viewer throws here instead of
    // yielding a partial object.
    return MarkMultiplayerNuxCompletedData2(viewer!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkMultiplayerNuxCompletedData2) {
    writer.name("viewer")
    PoeUserAdapter.obj().toJson(writer, customScalarAdapters, value.viewer)
  }
}
