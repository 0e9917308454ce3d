/*
 * Bundles the bot model repository, the chats repository and the GraphQL helper so the bot flow
 * classes can reach them.
 */
package com.oblelia.domain.usecases.bot

import com.oblelia.data.model.bot.ChatBotModelRepository
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.data.repository.ChatsRepository

class ChatBotUseCase(
    val chatBotModelRepository: ChatBotModelRepository,
    val chatsRepository: ChatsRepository,
    val graphQLUtil: GraphQLUtil,
) {
    companion object
}
