/*
 * Reads and writes OnPoeUser3, an object holding an id and a followeeBotsConnection, with the
 * connection handled by EdgeConnectionAdapter. The companion object extends the abstract class
 * itself, so FolloweeBotsConnectionAdapter can be passed wherever an Adapter<OnPoeUser3> is
 * expected. Its fromJson and toJson only forward to the @JvmStatic read and write functions, which
 * Java code can also call.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.writeAny
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.FolloweeBotsConnection
import poe.graphql.OnPoeUser3
abstract class FolloweeBotsConnectionAdapter : Adapter<OnPoeUser3> {
  companion object : FolloweeBotsConnectionAdapter() {
      override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): OnPoeUser3 =
          readFolloweeBotsConnection(reader, customScalarAdapters)

      override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: OnPoeUser3) =
          writeFolloweeBotsConnection(writer, customScalarAdapters, value)

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "followeeBotsConnection"
    )

    @JvmStatic
    fun readFolloweeBotsConnection(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPoeUser3 {
      var __id: String? = null
      var __followeeBotsConnection: FolloweeBotsConnection? = null
      // The loop ends on the first selectName result other than 0 or 1. Both values are then
      // asserted non-null, so a missing key throws.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
          1 -> __followeeBotsConnection = ObjectAdapter(EdgeConnectionAdapter, true).fromJson(reader, customScalarAdapters) as FolloweeBotsConnection?
          else -> break
        }
      }
      return OnPoeUser3(
        id = __id!!,
        followeeBotsConnection = __followeeBotsConnection!!
      )
    }

    @JvmStatic
    fun writeFolloweeBotsConnection(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnPoeUser3) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("followeeBotsConnection")
      // EdgeConnectionAdapter is called directly instead of through ObjectAdapter, so the object
      // braces are added by hand in both branches below.
      val _value = EdgeConnectionAdapter
      // Other writers get the object buffered into a map first, then written as a whole.
      if (writer !is MapJsonWriter) {
        val writeToWriter = MapJsonWriter()
        writeToWriter.beginObject()
        _value.toJson(writeToWriter, customScalarAdapters, value.followeeBotsConnection)
        writeToWriter.endObject()
        val o = writeToWriter.root()!!
        writer.writeAny(o)
      } else {
        writer.beginObject()
        _value.toJson(writer, customScalarAdapters, value.followeeBotsConnection)
        writer.endObject()
      }
    }
  }
}
