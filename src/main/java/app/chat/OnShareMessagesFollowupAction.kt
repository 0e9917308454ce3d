/*
 * Follow-up action holding an untyped message list whose entries may be null.
 */
package app.chat

public data class OnShareMessagesFollowupAction(
  public val messages: List<Any?>,
)
