/*
 * Converts a SendAttachment to and from JSON: __typename and id, plus the message attachment
 * fragment stored in the same object. Reading scans the two keys, rewinds to the object's start
 * and hands the reader to AttachmentAdapter for the fragment's keys. Writing puts the two keys
 * first, then lets AttachmentAdapter add its keys to the same object.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeAdapter : Adapter<SendAttachment>
{
  @JvmField
  val fieldNames = listOf(*arrayOf("__typename", "id"))

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SendAttachment)
  {
    val sendAttachment = value as SendAttachment
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, sendAttachment.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, sendAttachment.id)
    AttachmentAdapter.toJson(writer, customScalarAdapters, sendAttachment.messageAttachmentFragment)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendAttachment
  {
    var __typename: String? = null
    var __id: String? = null
    while (true)
    {
      when (reader.selectName(fieldNames))
      {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        1 -> __id = StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }

    // The fragment fields live in the same object, so read it again from the start
    reader.rewind()
    // After the rewind, AttachmentAdapter sees __typename and id again and reads from the current
    // object rather than opening a nested one.
    val messageAttachmentFragment = AttachmentAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename or id makes the !! throw, but only after the fragment has already been
    // read.
    return SendAttachment(
      typename = __typename!!,
      id = __id!!,
      messageAttachmentFragment = messageAttachmentFragment
    )
  }
}
