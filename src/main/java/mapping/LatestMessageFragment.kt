package mapping

import app.chat.ChatListMessageFragment
import poe.graphql.Edge4
import poe.graphql.NodeEdge2

/**
 * The chat's latest message: the last edge of its messagesConnection (the list query asks for the
 * last two), or null for a chat without messages.
 */
fun latestMessageFragment(edge: Edge4): ChatListMessageFragment? =
    (edge.node.messagesConnection.edges.lastOrNull() as NodeEdge2?)?.node?.chatListMessageFragment
