package app.chat

import app.graphql.schema.DeletionState

/**
 * The bot a message header shows, read by BotDetailsFragmentAdapter2 with its image fragment.
 */
data class BotData(
    val __typename: String,
    val id: String,
    val botId: Long,
    val name: String,
    val deletionState: DeletionState,
    val handle: String,
    val isServerBot: Boolean,
    val supportsResend: Boolean,
    val supportsRemix: Boolean,
    val messagePointLimit: BotExtras,
    val botImageInfoFragment: BotImageInfoFragment,
)
