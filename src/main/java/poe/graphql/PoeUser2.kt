/*
 * Holds a user id and the count of followed bots; toString prints it under the name PoeUser.
 */
package poe.graphql

data class PoeUser2(
    val id: String,
    val followeeBotCount: Long,
) {
    override fun toString(): String = "PoeUser(id=$id, followeeBotCount=$followeeBotCount)"
}
