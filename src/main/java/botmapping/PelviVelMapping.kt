/*
 * Builds a PelviVelModel from either bot model by copying ten fields one to one, with no defaults
 * or transforms.
 */
package botmapping

import app.pelvivel.PelviVelModel
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.model.bot.MentionedBotModel

/**
 * The bot as the home screen's selector shows it.
 */
fun toPelviVelModel(bot: ChatBotModel): PelviVelModel = PelviVelModel(
    nickName = bot.nickname,
    displayName = bot.displayName,
    description = bot.description,
    viewerIsFollower = bot.viewerIsFollower,
    botId = bot.botId,
    imageModel = bot.botImageModel,
    isDown = bot.isDown,
    baseModelDisplayName = bot.baseModelDisplayName,
    isServerBot = bot.isServerBot,
    messagePointLimitModel = bot.messagePointLimit,
)

/**
 * This maps the same fields as the ChatBotModel overload, except that the image comes from
 * imageModel rather than botImageModel. A field added to PelviVelModel must be added to both
 * overloads.
 */
fun toPelviVelModel(bot: MentionedBotModel): PelviVelModel = PelviVelModel(
    nickName = bot.nickname,
    displayName = bot.displayName,
    description = bot.description,
    viewerIsFollower = bot.viewerIsFollower,
    botId = bot.botId,
    imageModel = bot.imageModel,
    isDown = bot.isDown,
    baseModelDisplayName = bot.baseModelDisplayName,
    isServerBot = bot.isServerBot,
    messagePointLimitModel = bot.messagePointLimit,
)
