/*
 * Wraps onClick as a one-argument function object and forwards each MentionedBotModel to it
 * unchanged.
 */
package com.oblelia.ui.message

import com.oblelia.data.model.bot.MentionedBotModel
import kotlin.jvm.internal.Lambda

class BotClickLambda(
    private val onClick: (MentionedBotModel) -> Unit,
) : Lambda<Unit>(1), (MentionedBotModel) -> Unit {
    override fun invoke(it: MentionedBotModel) {
        onClick(it)
    }
}
