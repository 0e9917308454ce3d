/*
 * Follow-up action with text and an untyped attachment list; entries may be null.
 */
package app.chat

public data class OnSendMessageFollowupAction(
  public val sendAttachments: List<Any?>,
  public val sendText: String,
)
