/*
 * Pairs a bot id with its hide flag, and toString drops the trailing 4 from the name.
 */
package poe.graphql

data class DefaultBotObject4(
    val id: String,
    val shouldHide: Boolean
) {
    override fun toString(): String {
        return "DefaultBotObject(id=$id, shouldHide=$shouldHide)"
    }
}
