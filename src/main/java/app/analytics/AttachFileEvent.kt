/*
 * Analytics event for a file attached in the chat input, reporting its size and MIME type.
 */
package app.analytics

import actions.ActionType as Before
import com.oblelia.data.model.chat.FileInfoModel

class AttachFileEvent(
  messageId: Long,
  val file: FileInfoModel,
) : AnalyticsEvent(
  name = Before.attach_file_in_chat_input,
  botId = messageId,
) {

  override val params: Map<String, Any?>
    get() = mapOf(
      "file_size_in_kB" to file.size / 1024,
      "file_format" to file.mimeType,
    )
}
