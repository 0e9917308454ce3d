/*
 * Builds a new AvailableBotsRepository2 on each call. It shares the given repository's GraphQL
 * helper and bot model store, and sends its bot list output back into that repository's bot flow.
 */
package com.oblelia.data.repository

class BotMessagesSourceFactory(
    private val repository: AvailableBotsRepository
) : () -> AvailableBotsRepository2 {
    override fun invoke(): AvailableBotsRepository2 {
        return AvailableBotsRepository2(
            repository.graphQLUtil,
            repository.chatBotModelRepository,
            BotListConsumer(repository)
        )
    }
}
