/*
 * Holds an entity's typename and an OnPoeUser3 part that can be null.
 */
package poe.graphql

data class EntityOfHandleOnPoeUser(
    val typename: String,
    val onPoeUser: OnPoeUser3?,
) {
    override fun toString(): String = "EntityOfHandle(__typename=$typename, onPoeUser=$onPoeUser)"
}
