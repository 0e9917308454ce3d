/*
 * Combines BotFactory behaviour, delegated wholesale to FakeBotRepository, with ExtendedBotFactory
 * and a Compose helper for chat lists. rememberChatListProvider keeps one lambda per isEmpty
 * value. Each call of that lambda builds either an empty list or three messages with ids 101 to
 * 103.
 */
package com.oblelia.testing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.PagingData
import com.oblelia.data.model.chat.ChatItemModel
import kotlinx.coroutines.flow.p_2

object SampleBotData : ExtendedBotFactory, BotFactory by FakeBotRepository {
    @Composable
    fun rememberChatListProvider(isEmpty: Boolean) =
        remember(isEmpty) {
            {
                val messages =
                    if (isEmpty) {
                        emptyList()
                    } else {
                        listOf(
                            SampleBotData.createChatMessage(101),
                            SampleBotData.createChatMessage(102),
                            SampleBotData.createChatMessage(103),
                        )
                    }
                p_2.c(PagingData.from(messages))
            }
        }

    fun createChatMessage(id: Long?): ChatItemModel = FakeBotRepository.createSampleChatMessage(id)
}
