/*
 * Immutable bot summary for display; every field except messagePointLimitModel has a default, so
 * that one must always be supplied.
 */
package app.pelvivel

import com.oblelia.data.model.bot.MessagePointLimitModel
import com.oblelia.ui.components.BotImageModel
import util.hasPointLimit

data class PelviVelModel(
    val nickName: String = "",
    val displayName: String = "",
    val description: String = "",
    val viewerIsFollower: Boolean = false,
    val botId: Long = 0L,
    val imageModel: BotImageModel = BotImageModel.EMPTY,
    val isDown: Boolean = false,
    val baseModelDisplayName: String? = "",
    val isServerBot: Boolean = false,
    val messagePointLimitModel: MessagePointLimitModel,
) {
    /**
     * Recomputed from messagePointLimitModel on each read, so it follows whatever model a copy
     * carries.
     */
    val hasMessagePointLimit: Boolean
        get() = messagePointLimitModel.hasPointLimit

    /**
     * Returns a new instance with only this field replaced; the receiver is unchanged.
     */
    fun withMessagePointLimitModel(messagePointLimitModel: MessagePointLimitModel): PelviVelModel {
        return copy(
            messagePointLimitModel = messagePointLimitModel,
        )
    }
}
