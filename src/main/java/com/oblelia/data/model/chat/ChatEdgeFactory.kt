/*
 * Builds a chat members query for one page of this chat from a cursor and a page size.
 */
package com.oblelia.data.model.chat

import poe.graphql.ChatMembersQuery

class ChatEdgeFactory(private val chatId: Long) : (String?, Int) -> ChatMembersQuery {
	override fun invoke(cursor: String?, count: Int): ChatMembersQuery {
		return ChatMembersQuery(
			first = count,
			after = cursor,
			chatId = chatId
		)
	}
}
