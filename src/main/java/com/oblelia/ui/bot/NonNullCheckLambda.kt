/*
 * One-argument function whose behavior is chosen by mode: modes 0, 1 and 2 ignore the argument and
 * return Unit, mode 3 returns a ChatBotModel's id, and any other mode returns a BotListEntry's
 * key.
 */
package com.oblelia.ui.bot

import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.repository.BotListEntry
import kotlin.jvm.internal.Lambda

class NonNullCheckLambda(
    val mode: Int,
) : Lambda<Any>(1), (Any) -> Any {
    companion object {
        @JvmField
        val ChatMessageNullCheck = NonNullCheckLambda(0)

        @JvmField
        val StringNullCheck = NonNullCheckLambda(1)

        @JvmField
        val ChatMessageNullCheckAlt = NonNullCheckLambda(2)

        @JvmField
        val BotFieldExtractor = NonNullCheckLambda(3)

        @JvmField
        val RepositoryFieldExtractor = NonNullCheckLambda(4)
    }

    override fun invoke(value: Any): Any =
        when (mode) {
            0, 1, 2 -> Unit
            // These casts throw ClassCastException for any other type, e.g. a BotListEntry passed
            // to BotFieldExtractor.
            3 -> (value as ChatBotModel).id
            else -> (value as BotListEntry).key
        }
}
