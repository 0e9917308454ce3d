package app.chat

import com.apollographql.apollo3.api.Fragment

/**
 * Fragment MessageFragment on Message: the message ids beside the base and last-message
 * fragments, all read from one object by MessageFragmentAdapter.
 */
data class MessageFragment(
    val __typename: String,
    val id: String,
    val messageId: Long,
    val baseMessageFragment: BaseMessageFragment,
    val lastMessageFragment: LastMessageFragment,
) : Fragment.Data
