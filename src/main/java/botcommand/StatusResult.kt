/*
 * Adapts a SendOutcome to StatusResult3; this outcome never reports a missing bot, so isBotMissing
 * is always false.
 */
package botcommand

import app.graphql.schema.SendOutcome

class StatusResult(val status: SendOutcome) : StatusResult3 {
    override val isBotMissing: Boolean
        get() = false

    override val isSuccess: Boolean
        get() = status == SendOutcome.success

    override val rawStatus: String
        get() = status.rawValue
}
