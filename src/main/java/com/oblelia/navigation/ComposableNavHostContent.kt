/*
 * Builds the bot explore screen and routes both of its navigation callbacks through one chat link
 * handler. A bot name alone is wrapped into a link target, and a full target is passed straight
 * through.
 */
package com.oblelia.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import botexplore.BotExploreScreen
import com.oblelia.ui.chat.ChatLinkTarget

@Composable
fun ComposableNavHostContent(
    handleNavigationType: (ChatLinkTarget) -> Unit
) {
    // Opening a bot by name is sent as a chat link without a message
    val navigateToBotExploreBlock = remember(handleNavigationType) {
        { botName: String ->
            handleNavigationType(
                ChatLinkTarget(
                    botName,
                    "",
                    null
                )
            )
        }
    }
    BotExploreScreen(
        navigateToBotExplore = navigateToBotExploreBlock,
        navigateToBotExploreWithMessageWithCarousel = handleNavigationType
    )
}
