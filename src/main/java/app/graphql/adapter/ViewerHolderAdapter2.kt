/*
 * Wraps the required "viewer" object into DeleteUserMessagesData2. IdAdapter.Instance reads and
 * writes the nested object through an unbuffered object adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.DeleteUserMessagesData2
import poe.graphql.Viewer3

object ViewerHolderAdapter2 : Adapter<DeleteUserMessagesData2> {
  override fun fromJson(reader : JsonReader, customScalarAdapters : CustomScalarAdapters) : DeleteUserMessagesData2 {
    var viewer : Viewer3? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() without buffering opens and closes the nested object around IdAdapter.Instance and
        // passes the stream on unbuffered, so no rewinding is possible inside.
        0 -> viewer = IdAdapter.Instance.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing viewer makes !! throw NullPointerException.
    return DeleteUserMessagesData2(viewer!!)
  }

  override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : DeleteUserMessagesData2) {
    writer.name("viewer")
    IdAdapter.Instance.obj().toJson(writer, customScalarAdapters, value.viewer)
  }

  val RESPONSE_NAMES = listOf("viewer")

}
