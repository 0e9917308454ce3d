/*
 * Holds an entity found by handle. Both handle and onNode can be null.
 */
package poe.graphql

data class EntityOfHandle2(
    val typename: String,
    val handle: String?,
    val onNode: OnNode?,
) {
    override fun toString(): String = "EntityOfHandle(__typename=$typename, handle=$handle, onNode=$onNode)"
}
