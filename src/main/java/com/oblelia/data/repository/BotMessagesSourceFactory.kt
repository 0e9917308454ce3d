package com.oblelia.data.repository

class BotMessagesSourceFactory(
    private val repository: AvailableBotsRepository
) : () -> Any? {
    override fun invoke(): Any {
        // Each call builds a new source whose bot lists reach botsFlow.
        return AvailableBotsRepository2(
            repository.graphQLUtil,
            repository.chatBotModelRepository,
            BotListConsumer(repository)
        )
    }
}
