/*
 * Groups a command follow-up's attachments, command text and list of bots.
 */
package app.chat

data class OnCommandMessageFollowupAction(
    val commandAttachments: List<CommandAttachment>,
    val commandText: String,
    val bots: List<BotInfo>
)
