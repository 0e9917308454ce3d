package botcommand

/**
 * Outcome of a send or mention, read from the server's status enum of each result.
 */
interface StatusResult3 {
    val isBotMissing: Boolean
    val isSuccess: Boolean
    val rawStatus: String

    /**
     * The key a failed send is logged under: the server's raw status.
     */
    fun errorKey(): String = rawStatus
}
