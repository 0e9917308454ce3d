package poe.graphql

import app.graphql.schema.ChatEventStatus
import q0.Xyi.rnJEUHpNcSdW

/**
 * Only status, statusMessage and viewer are always present; the other four fields may be
 * null.
 */
data class MessageUpdate(
    val status: ChatEventStatus,
    val statusMessage: String,
    val chat: ChatData2?,
    val message: MessageWithNode?,
    val chatBreak: ChatBreak?,
    val viewer: ViewerMessagePointInfo2,
    val botMessage: BotMessage?,
) {
    /**
     * The opening text comes from rnJEUHpNcSdW.uhsHK; the rest lists the fields in their declared
     * order.
     */
    override fun toString(): String =
        "${rnJEUHpNcSdW.uhsHK}$status, statusMessage=$statusMessage, chat=$chat, message=$message, chatBreak=$chatBreak, viewer=$viewer, botMessage=$botMessage)"
}
