package poe.graphql

/**
 * Read by DeletedChatIdAdapter.
 */
data class DeletedChatIdModel(
    val deletedChatId: Long
)
