/*
 * Adapts a MessageStatus to StatusResult3: each flag matches one enum value, and rawStatus passes
 * the enum's raw value through unchanged.
 */
package botcommand

import app.graphql.schema.MessageStatus

class MentionStatusResult(val status: MessageStatus) : StatusResult3 {
    override val isBotMissing: Boolean
        get() = status == MessageStatus.mentioned_bot_does_not_exist

    override val isSuccess: Boolean
        get() = status == MessageStatus.success

    override val rawStatus: String
        get() = status.rawValue
}
