package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.paging.compose.LazyPagingItems
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.bot.PelviVelState

/**
 * Replays ChatMessageList.ChatMessages with everything captured. The paging items and the
 * selection set are passed by reference, exactly as held.
 */
class ChatContentLambda(
    private val chatHeader: Function2<Composer, Int, Unit>,
    private val chatFooter: Function2<Composer, Int, Unit>,
    private val messages: LazyPagingItems<MessageModel>,
    private val selectedMessages: Set<MessageModel>,
    private val selectionState: ChatMessageState,
    private val onChatEvent: Function1<ChatEvent, Unit>,
    private val pelviVelStateProvider: Function0<PelviVelState?>,
    private val limitMessageBanner: Function2<Composer, Int, Unit>,
    private val botIntroductionMessage: Function2<Composer, Int, Unit>,
    private val botHasSuggestedRepliesProvider: Function0<Boolean>,
    private val videoPlayerUiStateProvider: Function0<VideoPlayerUiState?>,
    private val onAttachExistingAttachment: Function1<Attachment, Unit>,
    private val onRemixClick: Function2<String, List<Attachment>, Unit>,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Two flag words are needed because the callee has more parameters than one Int can describe.
     * Only changed gets bit 0 set, and changed1 passes through.
     */
    override operator fun invoke(p1: Composer, p2: Int) {
        ChatMessageList.ChatMessages(
            chatHeader, chatFooter, messages, selectedMessages, selectionState, onChatEvent, pelviVelStateProvider, limitMessageBanner, botIntroductionMessage, botHasSuggestedRepliesProvider, videoPlayerUiStateProvider, onAttachExistingAttachment, onRemixClick, p1, updateChangedFlags(changed or 1), updateChangedFlags(changed1)
        )
    }
}
