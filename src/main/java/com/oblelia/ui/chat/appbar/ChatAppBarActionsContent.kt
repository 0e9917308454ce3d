/*
 * Builds the trailing actions of the chat app bar from the chat state and gating flags, and draws
 * nothing while message selection is active. With dynamic messages enabled, a row holds a bot
 * button and a share button. Otherwise a single icon button shows ChatAppBarTitle's icon. Every
 * click becomes a ChatEvent for onChatEvent, built from the bot handle or bot id in pelviVelState,
 * so clicks only have effect once a success state exists.
 */
package com.oblelia.ui.chat.appbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.oblelia.R
import com.oblelia.gating.PoeGating
import com.oblelia.ui.chat.AppBarShareButtonClickedEvent
import com.oblelia.ui.chat.BotClickedEvent
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatModalState
import com.oblelia.ui.chat.ChatSuccessState
import com.oblelia.ui.pdl.components.ButtonSize
import com.oblelia.ui.pdl.components.ButtonStyle
import g0.PdlIconButton
import app.tracking.ActionContext as NavigationSource
import app.theme.Dimens
import com.oblelia.viewmodel.chat.handle

@Composable
fun ChatAppBarActionsContent(
    chatUiState: ChatModalState,
    gating: PoeGating,
    onChatEvent: (ChatEvent) -> Unit
) {
    // Any non-success state leaves pelviVelState null, so both click handlers below do nothing.
    val chatSuccessState = chatUiState as? ChatSuccessState
    val pelviVelState = chatSuccessState?.pelviVelState
    // Comparing with true makes a missing success state or missing selection state count as not
    // selecting.
    val selectionModeIsActive = chatSuccessState?.selectionState?.isSelecting() == true
    if (!selectionModeIsActive) {
        if (gating.enableDynamicMessages) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // When the flag is set (or there is no state), the button needs a non-empty chat code
                val botButtonEnabled = if (chatSuccessState == null || chatSuccessState.isNewChat) {
                    // With no success state, chatCode is null and isNullOrEmpty is true, so the
                    // button is disabled. A new chat with chatCode "" is also disabled, while
                    // "abc" enables it.
                    !chatSuccessState?.chatCode.isNullOrEmpty()
                } else {
                    // An existing chat enables the button whatever its chat code holds.
                    true
                }
                PdlIconButton(
                    style = ButtonStyle.GHOST,
                    size = ButtonSize.MEDIUM,
                    modifier = Modifier.widthIn(min = Dimens.appBarButtonMinWidth),
                    icon = painterResource(2131231341),
                    enabled = botButtonEnabled,
                    onClick = {
                        pelviVelState?.handle?.let {
                            // The event is sent only when both pelviVelState and its handle are
                            // non-null; otherwise the click does nothing.
                            onChatEvent(BotClickedEvent(it, null, NavigationSource.nav_bar, 4))
                        }
                    }
                )
                // No enabled value is passed here, unlike the bot button above. A click while
                // pelviVelState is null simply sends nothing.
                PdlIconButton(
                    style = ButtonStyle.GHOST,
                    size = ButtonSize.MEDIUM,
                    modifier = Modifier.widthIn(min = Dimens.appBarButtonMinWidth).testTag("chatShare"),
                    icon = painterResource(R.drawable.png_poe_icon),
                    onClick = {
                        pelviVelState?.let { onChatEvent(AppBarShareButtonClickedEvent(it.botId)) }
                    }
                )
            }
        } else {
            // This fallback sends the same share event as the row's share button, using the bot
            // id.
            IconButton(
                onClick = {
                    pelviVelState?.let { onChatEvent(AppBarShareButtonClickedEvent(it.botId)) }
                }) {
                ChatAppBarTitle.Instance()
            }
        }
    }
}
