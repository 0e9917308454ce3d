/*
 * Adapts a ChatEventStatus to StatusResult3: each flag matches one enum value, and rawStatus
 * passes the enum's raw value through unchanged.
 */
package botcommand

import app.graphql.schema.ChatEventStatus

class MentionStatusResult2(val status: ChatEventStatus) : StatusResult3 {
    override val isBotMissing: Boolean
        get() = status == ChatEventStatus.mentioned_bot_does_not_exist

    override val isSuccess: Boolean
        get() = status == ChatEventStatus.success

    override val rawStatus: String
        get() = status.rawValue
}
