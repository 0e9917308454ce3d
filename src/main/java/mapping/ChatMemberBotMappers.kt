package mapping

import app.chat.BotImageInfoFragment
import app.chat.BotMessagePointLimitFragment
import app.graphql.schema.DeletionState
import com.oblelia.data.model.bot.MessagePointLimitModel
import com.oblelia.data.model.chat.ChatMemberBotModel
import com.oblelia.ui.components.BotImageModelCompanion
import poe.graphql.MessagePointLimitWithFragment

/**
 * A member bot of a chat as the chat keeps it: its image from the image fragment and its point
 * limit from the limit fragment.
 */
fun toChatMemberBotModel(
    botId: Long,
    displayName: String,
    picture: BotImageInfoFragment,
    deletionState: DeletionState,
    messageLimit: MessagePointLimitWithFragment,
    isActive: Boolean,
): ChatMemberBotModel = toChatMemberBotModel(botId, displayName, picture, deletionState, messageLimit.botMessagePointLimitFragment, isActive)

/** The same from the bare point-limit fragment (the members query's). */
fun toChatMemberBotModel(
    botId: Long,
    displayName: String,
    picture: BotImageInfoFragment,
    deletionState: DeletionState,
    messageLimit: BotMessagePointLimitFragment,
    isActive: Boolean,
): ChatMemberBotModel = ChatMemberBotModel(
    botId = botId,
    displayName = displayName,
    imageModel = BotImageModelCompanion.fromFragment(picture),
    deletionState = deletionState,
    messagePointLimitModel = MessagePointLimitModel.toModel(messageLimit),
    isActive = isActive,
)
