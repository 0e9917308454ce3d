package status

import botcommand.StatusResult3

/**
 * The outcome of an added chat break: the break mutation reports no status of its own, so a break
 * the server answered counts as sent.
 */
object ChatBreakOperation : StatusResult3 {
    override val isBotMissing: Boolean
        get() = false

    override val isSuccess: Boolean
        get() = true

    override val rawStatus: String
        get() = "success"
}
