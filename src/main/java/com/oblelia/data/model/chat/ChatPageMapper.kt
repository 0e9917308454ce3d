/*
 * The shared instances chatMembersMapper and botIdMapper fix transformType at 0 and 1. The input
 * is cast without a check, so input of the wrong type throws ClassCastException.
 */
package com.oblelia.data.model.chat

import com.oblelia.data.paging.LoadData
import poe.graphql.ChatData4
import mapping.toChatMemberBotModel

// Maps chat members query data to a page of members, or a member to its bot id, depending on transformType.
class ChatPageMapper(
	private val transformType: Int
) : (Any?) -> Any? {
	companion object {
		@JvmField
		val chatMembersMapper = ChatPageMapper(0)

		@JvmField
		val botIdMapper = ChatPageMapper(1)
	}

	override fun invoke(t: Any?): Any? {
		when (transformType) {
			0 -> {
				val queryData = t as ChatData4
				val membersConnection = queryData.chat.membersConnection
				return buildList {
					// Edges whose node is not a bot, or that lack the member fragment, are
					// skipped, so a page may hold fewer members than edges.
					membersConnection.edges.map { edge ->
						val fragment = edge.node.onBot?.chatMemberBotFragment
						if (fragment != null) {
							add(fragment)
						}
					}
				}
					.map {
						toChatMemberBotModel(
							it.botId,
							it.displayName,
							it.botImageInfoFragment,
							it.deletionState,
							it.messagePointLimit.botMessagePointLimitFragment,
							it.canUserAccessBot
						)
					}.let {
						// hasNextPage and endCursor are passed through unchanged so the pager can
						// request the following page.
						Result.success(
							LoadData(
								data = it,
								hasNextPage = membersConnection.pageInfo.hasNextPage,
								endCursor = membersConnection.pageInfo.endCursor
							)
						)
					}
			}
			else -> return (t as ChatMemberBotModel).botId
		}
	}

}
