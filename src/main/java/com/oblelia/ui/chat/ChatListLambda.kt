/*
 * Implements three behaviours in one class, chosen by kind: an empty onDispose for a
 * DisposableEffectScope, a ChatMessage's stableId, or a footer key string. Each companion instance
 * fixes one kind.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.DisposableEffectScope
import com.oblelia.data.repository.ChatMessage

class ChatListLambda(val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (p1 as DisposableEffectScope).onDispose {}
            }
            1 -> (p1 as ChatMessage).stableId
            else -> {
                // Any kind other than 0 or 1 lands here; for example, index 3 gives "listFooter3".
                val index = (p1 as Number).toInt()
                "listFooter$index"
            }
        }
    }

    companion object {
        @JvmField
        val DisposableEffect: ChatListLambda = ChatListLambda(0)

        @JvmField
        val RepositoryItemSource: ChatListLambda = ChatListLambda(1)

        @JvmField
        val ListFooterKey: ChatListLambda = ChatListLambda(2)
    }
}
