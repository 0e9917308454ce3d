package com.oblelia.ui.chat.appbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.gating.PoeGatingRoot
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatModalState
import com.oblelia.ui.chat.ChatSelectionActions
import com.oblelia.ui.chat.ChatSettingsClickedEvent
import com.oblelia.ui.chat.ChatSuccessState
import com.oblelia.ui.chat.SwitchBotEvent

/**
 * The chat's app bar ([ChatAppBarTitleContent] draws it): [navigationIcon], the bot's name (a tap
 * names it to the view model, which opens its detail modal), the selection's actions, the bar's
 * actions ([ChatAppBarActionsContent]) and the chat settings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChatAppBarNavigationWrapper(
    chatUiState: ChatModalState,
    navigationIcon: @Composable () -> Unit,
    colors: TopAppBarColors,
    onChatEvent: (ChatEvent) -> Unit,
) {
    val uiState = chatUiState as? ChatSuccessState
    TopAppBar(
        title = { uiState?.pelviVelState?.displayName?.let { name -> Text(name, Modifier.clickable { onChatEvent(SwitchBotEvent(name)) }) } },
        navigationIcon = navigationIcon,
        actions = {
            uiState?.let { ChatSelectionActions(it, onChatEvent) }
            // Sized to its buttons: the actions' row fills the width it is given.
            Box(Modifier.width(IntrinsicSize.Max)) { ChatAppBarActionsContent(chatUiState, PoeGatingRoot.current(), onChatEvent) }
            if (uiState != null) {
                IconButton(onClick = { onChatEvent(ChatSettingsClickedEvent) }, modifier = Modifier.testTag("chatSettings")) {
                    Icon(Icons.Filled.Settings, stringResource(R.string.chat_settings_open))
                }
            }
        },
        colors = colors,
    )
}

/** The app bar's back button ([onBack]). */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun ChatAppBarWrapper(chatUiState: ChatModalState, onChatEvent: (ChatEvent) -> Unit, onBack: () -> Unit) {
    IconButton(onClick = onBack, modifier = Modifier.testTag("chatBack")) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.chat_back))
    }
}

/** The compute-points warning's type and percent, as the state holds them. */
internal val ChatSuccessState.pointsBannerTypeAndPercent: Pair<Any?, String>
    get() = outOfPointsWarningBannerTypeAndPercent

/** Whether the chat is still to be made (the state has no chat id yet). */
internal val ChatSuccessState.isNewChat: Boolean
    get() = chatId == null

/** The chat's code as the state holds it: its id, none while the chat is new. */
internal val ChatSuccessState.chatCode: String?
    get() = chatId?.toString()
