/*
 * Share result pairing a share code with a status message, both required.
 */
package poe.graphql

data class MessagesShare(
    val shareCode: String,
    val statusMessage: String,
) {
    override fun toString(): String =
        "MessagesShare(shareCode=$shareCode, statusMessage=$statusMessage)"
}
