/*
 * Holds the nullable chat result, and toString labels it ChatSetMessagePointPriceThreshold.
 */
package poe.graphql

data class ChatSetMessagePointPriceThresholdData(
    val chat: ChatPointThreshold?,
) {
    override fun toString(): String = "ChatSetMessagePointPriceThreshold(chat=$chat)"
}
