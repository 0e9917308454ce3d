/*
 * Adapts a ResultStatus to StatusResult3; this status never reports a missing bot, so isBotMissing
 * is always false.
 */
package botcommand

import app.graphql.schema.ResultStatus

class StatusResult2(val status: ResultStatus) : StatusResult3 {
    override val isBotMissing: Boolean
        get() = false

    override val isSuccess: Boolean
        get() = status == ResultStatus.success

    override val rawStatus: String
        get() = status.rawValue
}
