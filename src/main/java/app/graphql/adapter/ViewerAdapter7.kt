/*
 * Converts the result of removing a user's phone number, using an outer adapter for the mutation
 * field's contents and a private adapter for the viewer object. Unlike the obj()-based adapters
 * nearby, the inner Viewer adapter opens and closes its object itself, so the outer adapter calls
 * it directly. The outer adapter writes no braces of its own and leaves those to its caller.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.RemoveUserPhoneNumber
import poe.graphql.ViewerContactInfo

/**
 * Reads removeUserPhoneNumber { viewer { id primaryPhoneNumber } } of SettingsRemoveUserPhoneNumberMutation.
 */
object ViewerAdapter7 : Adapter<RemoveUserPhoneNumber> {
  val RESPONSE_NAMES = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserPhoneNumber {
    var viewer: ViewerContactInfo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> viewer = Viewer.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without viewer throws NullPointerException on the !!.
    return RemoveUserPhoneNumber(viewer!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveUserPhoneNumber) {
    writer.name("viewer")
    Viewer.toJson(writer, customScalarAdapters, value.viewer)
  }

  private object Viewer : Adapter<ViewerContactInfo> {
    val RESPONSE_NAMES = listOf("id", "primaryPhoneNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerContactInfo {
      // The opening brace is consumed here to pair with the endObject after the loop, so the
      // reader must arrive positioned at the viewer value.
      reader.beginObject()
      var id: String? = null
      var primaryPhoneNumber: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // primaryPhoneNumber may be JSON null or absent, and both read as null. id is required
          // and throws on the !! below when it is missing.
          1 -> primaryPhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.endObject()
      return ViewerContactInfo(id!!, primaryPhoneNumber)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerContactInfo) {
      writer.beginObject()
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("primaryPhoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryPhoneNumber)
      writer.endObject()
    }
  }
}
