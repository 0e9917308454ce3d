package com.oblelia.ui.chat

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.components.modals.BotPointsUsage
import com.oblelia.ui.components.modals.OutOfPointsModal
import hc.SubscriptionEntryPoint

/** The out-of-points modal the view model opens when a send needs more points than are left (subscribe or close), as a sheet body. */
@Composable
internal fun ChatOutOfPointsModal(uiState: ChatSuccessState, onEvent: (ChatEvent) -> Unit) {
    val modal = uiState.modalUiModel
    if (modal is OutOfPointsModal) {
        val givenAgain = DateUtils.getRelativeTimeSpanString(
            modal.pointsInfo.messagePointResetTime / 1000, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS,
        ).toString()
        Column {
            Text(stringResource(R.string.out_of_points_title))
            Text(stringResource(R.string.out_of_points_text, modal.bot.botName, modal.bot.messagePointLimit?.pointsPerMessage ?: 0, givenAgain))
            Row {
                TextButton(onClick = { onEvent(HideModalEvent.INSTANCE) }) { Text(stringResource(R.string.lezchat_selection_cancel)) }
                TextButton(onClick = { onEvent(ChatSourceEvent(SubscriptionEntryPoint.message_points_overview)) }) {
                    Text(stringResource(R.string.out_of_points_subscribe))
                }
            }
        }
    }
}

/**
 * The points usage of a bot ([BotPointsUsage], opened by the points-usage link or the out-of-points
 * warning's details): the bot's price per message and the viewer's remaining points, as a sheet body.
 */
@Composable
internal fun ChatPointsUsageModal(uiState: ChatSuccessState, onEvent: (ChatEvent) -> Unit) {
    val modal = uiState.modalUiModel as? BotPointsUsage ?: return
    Column {
        Text(stringResource(R.string.fds_points_usage_for_bots))
        Text(modal.pelviVelModel.displayName + "\n" +
            stringResource(R.string.chat_member_points, modal.pelviVelModel.messagePointLimitModel.pointsPerMessage) + "\n" +
            stringResource(R.string.remaining_points_format, "%,d".format(modal.messagePointsInfo.messagePointBalance), ""))
        TextButton(onClick = { onEvent(HideModalEvent.INSTANCE) }) { Text(stringResource(android.R.string.ok)) }
    }
}
