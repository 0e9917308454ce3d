/*
 * If an onChange listener is set, passes it the differ's current snapshot of loaded items, cast to
 * bot models.
 */
package com.oblelia.data.repository

class PagingRefreshCallback(private val repository: AvailableBotsRepository2) {
    operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        repository.onChange?.invoke(repository.differ.snapshot().items as List<com.oblelia.data.model.bot.ChatBotModel>)
    }
}
