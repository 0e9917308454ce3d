package app.chat

/**
 * Both lists are untyped, so elements need a type check before use.
 */
data class OnCommandMessageFollowupAction(
    val commandAttachments: List<Any?>,
    val commandText: String,
    val bots: List<Any?>
)
