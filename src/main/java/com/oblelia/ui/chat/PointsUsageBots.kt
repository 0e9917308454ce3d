/*
 * Two CacheUtils extensions build the same PelviVelModel from two sources, one the chat's bot
 * state and one a mentioned bot. Each copies the same ten fields one to one, with no defaults or
 * conversions. A field added to PelviVelModel has to be mapped in both functions.
 */
package com.oblelia.ui.chat

import app.pelvivel.PelviVelModel
import cache.CacheUtils
import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.ui.bot.PelviVelState

// The bot a points-usage click names (ViewPointsUsageClickedEvent), built from the chat's bot or
// from the mentioned bot, field by field of PelviVelModel.

internal fun CacheUtils.toPelviVelModel(pelviVelState: PelviVelState): PelviVelModel =
    PelviVelModel(
        nickName = pelviVelState.botNickname,
        displayName = pelviVelState.displayName,
        description = pelviVelState.description,
        viewerIsFollower = pelviVelState.viewerIsFollower,
        botId = pelviVelState.botId,
        imageModel = pelviVelState.imageModel,
        isDown = pelviVelState.isDown,
        baseModelDisplayName = pelviVelState.baseModelDisplayName,
        isServerBot = pelviVelState.isServerBot,
        messagePointLimitModel = pelviVelState.messagePointLimit,
    )

/**
 * Only the source names differ from the first function: nickname becomes nickName, and
 * messagePointLimit becomes messagePointLimitModel.
 */
internal fun CacheUtils.toPelviVelModel(mentionedBot: MentionedBotModel): PelviVelModel =
    PelviVelModel(
        nickName = mentionedBot.nickname,
        displayName = mentionedBot.displayName,
        description = mentionedBot.description,
        viewerIsFollower = mentionedBot.viewerIsFollower,
        botId = mentionedBot.botId,
        imageModel = mentionedBot.imageModel,
        isDown = mentionedBot.isDown,
        baseModelDisplayName = mentionedBot.baseModelDisplayName,
        isServerBot = mentionedBot.isServerBot,
        messagePointLimitModel = mentionedBot.messagePointLimit,
    )
