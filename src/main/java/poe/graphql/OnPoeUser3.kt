/*
 * Holds a PoeUser's id and followed-bots connection, printed as OnPoeUser(...).
 */
package poe.graphql

data class OnPoeUser3(
    val id: String,
    val followeeBotsConnection: FolloweeBotsConnection,
) {
    override fun toString(): String = "OnPoeUser(id=$id, followeeBotsConnection=$followeeBotsConnection)"
}
