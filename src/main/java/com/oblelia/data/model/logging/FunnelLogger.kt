/*
 * Builds key-value params for message funnel events and sends them through logSender. buildParams
 * adds message id, sender and the viewer uid, read from ViewerStateRepository at call time.
 * logEvent and logFunnelState add their own keys on top, and logCreationFailure and baseParams
 * only delegate.
 */
package com.oblelia.data.model.logging

import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.ViewerStateRepository

class FunnelLogger(
  private val logSender: LogSender,
  private val viewerStateRepository: ViewerStateRepository
) {
  /** The sender the funnel events go out through. */
  val eventSender: LogSender get() = logSender

  fun logEvent(
    message: MessageModel?,
    eventType: LogEventType,
    extra: String? = null,
    timestamp: Long? = null
  ) {
    val params = mutableMapOf<Any, Any?>()

    if (message != null) {
      // Any non-null message must be a ChatMessage, or this cast throws ClassCastException.
      val chatMessage = message as ChatMessage
      params += buildParams(
        chatMessage.messageId.toString(),
        chatMessage.sender
      )

      // Only state events get these keys, and a null timestamp is sent as the text null.
      if (eventType is StateEventType) {
        params += mapOf(
          OptimisticKey to chatMessage.isOptimistic.toString(),
          TimestampKey to timestamp.toString()
        )
      }
    }

    if (extra != null) {
      params += mapOf(ExtraKey to extra)
    }

    logSender.send(
      eventType = eventType,
      params = params
    )
  }

  /**
   * A null viewer uid is sent as an empty string.
   */
  fun buildParams(
    messageId: String?,
    sender: String?
  ): Map<Any, Any?> = mapOf(
    MessageIdKey to messageId,
    SenderKey to sender,
    ViewerUidKey to (viewerStateRepository.getState().uid ?: "").toString()
  )

  fun logFunnelState(
    funnelSender: FunnelSender,
    messageId: Long?,
    sender: String,
    botName: String
  ) {
    // The event name ends in funnelSender's name, and a null messageId becomes an empty string.
    logSender.send(
      eventType = CustomLogEvent("poe.message.funnel_state.${funnelSender.name}"),
      params = buildParams(
        messageId?.toString() ?: "",
        sender
      ) + mapOf(
        BotNameKey to botName
      )
    )
  }

  /** The params every funnel event of a message carries. */
  fun baseParams(messageId: String?, sender: String?): Map<Any, Any?> = buildParams(messageId, sender)

  /** Logs why a sent message was not created, with an optional detail. */
  fun logCreationFailure(message: MessageModel?, reason: CreationFailureReason, extra: String? = null) =
    logEvent(message, reason, extra)
}
