package common

import androidx.compose.runtime.Composer
import com.oblelia.data.repository.MessageModel
import messagelist.ChatMessageList

/** The app's composables that compiled code calls from this holder, in their compiled form. */
object CommonComposables {
    /** The latest reply's suggested replies: [ChatMessageList], as its restart lambda (SuggestedRepliesLambda) calls it. */
    fun SuggestedReplies(
        lastMessage: MessageModel,
        shouldShowTellMeMoreProvider: () -> Boolean,
        suggestedReplies: List<String>,
        mentionedBotName: String?,
        onChatEvent: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        ChatMessageList(lastMessage, shouldShowTellMeMoreProvider, suggestedReplies, mentionedBotName.orEmpty(), onChatEvent, composer, changed)
    }
}
