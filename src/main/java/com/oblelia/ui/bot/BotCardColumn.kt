/*
 * Lays out a bot's profile card as a vertical column, reading every displayed value from one
 * PelviVelState and passing the caller's callbacks through to the child composables. The header
 * always appears. isBotHidden suppresses the stats line, the action row, the description, points
 * usage and the powered-by label, but tags still show. The action row also needs the bot not to be
 * deleted. All configuration arrives through the constructor, and the composable body runs when
 * the instance is invoked inside composition.
 */
package com.oblelia.ui.bot

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import botcard.BotActions
import botcard.BotCardHeader
import botcard.BotPointsUsage
import botcard.ExpandableText
import botcard.PoweredByLabel
import chatlist.tagRow
import com.oblelia.R
import com.oblelia.data.model.bot.ChatBotModel
import theme.AppColors
import app.theme.AppDimens
import theme.AppTypography
import util.formatCount

/**
 * Callbacks are stored as given and handed to the children without wrapping, so each child
 * receives the caller's own lambda.
 */
class BotCardColumn(
    private val padding: Dp,
    private val pelviVelState: PelviVelState,
    private val onBotCreatorHandleClick: (ChatBotModel) -> Unit,
    private val isBotHidden: Boolean,
    private val context: Context,
    private val canRemoveFromBotListProvider: () -> Boolean,
    private val onBotShareClick: (ChatBotModel) -> Unit,
    private val onBotFollowBotStateButtonClick: (Boolean, ChatBotModel) -> Unit,
    private val onBotOverflowMenuClick: () -> Unit,
    private val primaryActionButton: (Boolean, ChatBotModel) -> Unit,
    private val backgroundColor: Color,
    private val onExpanded: () -> Unit,
    private val onViewPointsUsageClick: () -> Unit,
    private val shouldShowPoweredBy: Boolean
) {
    @Composable
    operator fun invoke() {
        // animateContentSize sits before padding, so the padded card animates its size when
        // children appear or ExpandableText grows, instead of jumping.
        Column(
            modifier = Modifier.fillMaxWidth().animateContentSize().padding(padding),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            BotCardHeader(
                image = pelviVelState.image,
                title = pelviVelState.title,
                creatorHandle = pelviVelState.creatorHandle,
                creatorDisplayName = pelviVelState.creatorDisplayName,
                creator = pelviVelState.creator,
                onBotCreatorHandleClick = onBotCreatorHandleClick
            )
            if(!isBotHidden) {
                // formatCount receives the whole follower count, but the plural form is chosen
                // from its toInt() value.
                val numMonthlySubscribers = pelviVelState.followerCount
                val messageLimit = pelviVelState.messageLimit
                // With a message limit, both counts merge into R.string.subscribers in the primary
                // label style; a limit of 5, for example, selects the messages plural for 5 and
                // formats 5. Without a limit, only the follower count shows, in the tertiary
                // caption style.
                if (messageLimit != null) {
                    Text(
                        text = stringResource(
                            R.string.subscribers,
                            pluralStringResource(
                                R.plurals.messages,
                                messageLimit,
                                formatCount(context, messageLimit.toLong())
                            ),
                            pluralStringResource(
                                R.plurals.followers,
                                numMonthlySubscribers.toInt(),
                                formatCount(context, numMonthlySubscribers)
                            )
                        ),
                        color = AppColors.current.textPrimary,
                        style = AppTypography.label
                    )
                } else {
                    Text(
                        text = pluralStringResource(
                            R.plurals.followers,
                            numMonthlySubscribers.toInt(),
                            formatCount(context, numMonthlySubscribers)
                        ),
                        color = AppColors.current.textTertiary,
                        style = AppTypography.caption
                    )
                }
            }
            if (!pelviVelState.isDeleted && !isBotHidden) {
                val botId = pelviVelState.botId
                // viewerIsFollower is nullable, and null counts as not following.
                val isFollowBotStateFollower = pelviVelState.viewerIsFollower == true
                val displayName = pelviVelState.displayName
                val shareLink = pelviVelState.shareLink
                // Sharing needs a non-blank link and a bot that is not hard-deleted, so a link
                // made only of spaces disables it.
                val isShareEnabled = !pelviVelState.isHardDeleted && !shareLink.isNullOrBlank()
                // Arguments are positional, so they must stay in BotActions' parameter order;
                // inside this branch isDeleted is always false.
                BotActions(
                    botId,
                    isFollowBotStateFollower,
                    displayName,
                    canRemoveFromBotListProvider,
                    onBotShareClick,
                    onBotFollowBotStateButtonClick,
                    onBotOverflowMenuClick,
                    primaryActionButton,
                    isShareEnabled,
                    pelviVelState.isDeleted
                )
            }

            if (!isBotHidden) {
                ExpandableText(
                    text = pelviVelState.description,
                    color = AppColors.current.textSecondary,
                    backgroundColor = backgroundColor,
                    style = AppTypography.body,
                    onExpanded = onExpanded
                )
                BotPointsUsage(pelviVelState, onViewPointsUsageClick)
            }

            val tags = pelviVelState.translatedBotTags
            // isBotHidden does not gate tags, so a hidden bot still shows its tag row; null and
            // empty lists both show nothing.
            if (tags != null && tags.isNotEmpty()) {
                tagRow(
                    botTags = tags,
                    modifier = Modifier.padding(top = AppDimens.paddingSmall)
                )
            }

            if (shouldShowPoweredBy && !isBotHidden) {
                val poweredBy = pelviVelState.poweredBy
                // Unlike the share check, isNullOrEmpty lets a whitespace-only poweredBy through,
                // and PoweredByLabel then reads the whole state.
                if (!poweredBy.isNullOrEmpty()) {
                    PoweredByLabel(pelviVelState)
                }
            }
        }
    }
}
