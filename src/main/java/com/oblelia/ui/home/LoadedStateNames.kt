package com.oblelia.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.data.model.bot.MessagePointLimitModel
import com.oblelia.ui.explore.ExploreUiState
import model.ChatStatus

// The members the home state readers read on Loaded under names it does not declare.

val Loaded.explore: ExploreUiState get() = exploreUiState

val Loaded.exploreBotsState: ExploreUiState get() = exploreUiState

val Loaded.exploreState: ExploreUiState get() = exploreUiState

val Loaded.isEnabled: Boolean get() = enableSendButton

/** The message being written. */
val Loaded.inputText: String get() = userInput.value.text

/** Sending is allowed and there is something to send. */
val Loaded.canSend: Boolean get() = enableSendButton && inputText.isNotBlank()

/** A bot that is down takes no message. */
val Loaded.isInputEnabled: Boolean get() = !selectedBot.isDown

val Loaded.messageLimitModel: MessagePointLimitModel get() = selectedBot.messagePointLimitModel

/** The empty message field names the bot the message goes to. */
val Loaded.placeholder: String get() = selectedBot.displayName

/** The viewer's announcement (the top bar shows the points warning on compute_points_warning). */
fun Loaded.status(): ChatStatus? = announcement

/** The viewer's points have reached a warning level. */
fun Loaded.isOutOfPointsDialogVisible(): Boolean = outOfPointsWarningBannerTypeAndPercent.first != null

/** How much of the viewer's points are used, as the chat's points banner words it. */
@Composable
fun Loaded.outOfPointsWarningMessage(): String =
    stringResource(R.string.compute_points_banner_text, outOfPointsWarningBannerTypeAndPercent.second)
