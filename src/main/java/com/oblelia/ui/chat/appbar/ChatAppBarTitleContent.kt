/*
 * Stacks the chat top bar above at most one status strip. The navigation wrapper gets
 * ChatAppBarWrapper as its navigation icon, and back and chat events are routed through both.
 * Below the bar, a selected-messages title takes priority when pelviVelState reports isDown.
 * Otherwise the out-of-points warning banner appears only when gating allows it and the success
 * state carries the compute points announcement. The banner's callbacks each emit a fixed
 * singleton event.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.oblelia.ui.chat.appbar

import com.oblelia.ui.chat.appbar.ChatAppBarNavigationWrapper
import com.oblelia.ui.chat.appbar.ChatAppBarWrapper
import ag.SelectedMessagesTitle
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TopAppBarColors as nk
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.oblelia.gating.PoeGating
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatModalState
import com.oblelia.ui.chat.ChatSuccessState
import com.oblelia.ui.chat.OutOfPointsWarningBannerSeeDetailsClickedEvent.INSTANCE as OutOfPointsWarningDetailsTappedEvent
import com.oblelia.ui.chat.OutOfPointsWarningBannerDismissClickedEvent.INSTANCE as OutOfPointsWarningDismissedEvent
import g0.OutOfPointsWarningBanner
import app.graphql.schema.AnnouncementType

@Composable
internal fun ChatAppBarTitleContent(
    chatUiState: ChatModalState,
    colors: nk,
    onChatEvent: (ChatEvent) -> Unit,
    chatSuccessUiState: ChatSuccessState?,
    gating: PoeGating,
    onBack: () -> Unit
) {
    Column {
        ChatAppBarNavigationWrapper(
            chatUiState = chatUiState,
            navigationIcon = {
                ChatAppBarWrapper(
                    chatUiState = chatUiState,
                    onChatEvent = onChatEvent,
                    onBack = onBack
                )
            },
            colors = colors,
            onChatEvent = onChatEvent
        )
        // chatSuccessUiState is passed separately from chatUiState. When it is null, pelviVelState
        // is null and neither strip is shown.
        val pelviVelState = chatSuccessUiState?.pelviVelState
        // Comparing with true treats a missing state as not down, so the check falls through to
        // the banner condition.
        if (pelviVelState?.isDown == true) {
            SelectedMessagesTitle()
        } else if (gating.enableOutOfPointsWarning &&
            chatSuccessUiState != null &&
            chatSuccessUiState.announcement == AnnouncementType.compute_points_warning
        ) {
            // Keying remember on onChatEvent keeps the same lambda instances across recompositions
            // until the callback itself changes.
            OutOfPointsWarningBanner(
                isSubscribed = chatSuccessUiState.isSubscribed,
                pointsBannerTypeAndPercent = chatSuccessUiState.pointsBannerTypeAndPercent,
                onDismiss = remember(onChatEvent) { { onChatEvent(OutOfPointsWarningDismissedEvent) } },
                onTapDetails = remember(onChatEvent) { { onChatEvent(OutOfPointsWarningDetailsTappedEvent) } }
            )
        }
    }
}
