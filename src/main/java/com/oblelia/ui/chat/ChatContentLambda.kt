package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import com.oblelia.ui.components.video.VideoPlayerUiState
import com.oblelia.ui.util.compose
import androidx.paging.compose.LazyPagingItems
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.bot.PelviVelState

/**
 * Replays ChatMessages with everything captured. The paging items and the
 * selection set are passed by reference, exactly as held.
 */
internal class ChatContentLambda(
    private val chatHeader: Function2<Composer, Int, Unit>,
    private val chatFooter: Function2<Composer, Int, Unit>,
    private val messages: LazyPagingItems<MessageModel>,
    private val selectedMessages: Set<MessageModel>,
    private val selectionState: ChatMessageState,
    private val onChatEvent: Function1<ChatEvent, Unit>,
    private val pelviVelStateProvider: Function0<PelviVelState>,
    private val limitMessageBanner: Function2<Composer, Int, Unit>,
    private val botIntroductionMessage: Function2<Composer, Int, Unit>,
    private val botHasSuggestedRepliesProvider: Function0<Boolean>,
    private val videoPlayerUiStateProvider: Function0<VideoPlayerUiState>,
    private val onAttachExistingAttachment: Function1<Attachment, Unit>,
    private val onRemixClick: Function2<String, List<Attachment>, Unit>,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The captured flag words are not passed on: ChatMessages is called in its source form.
     */
    override operator fun invoke(p1: Composer, p2: Int) = p1.compose {
        ChatMessages(
            chatHeader.composable(), chatFooter.composable(), messages, selectedMessages, selectionState, onChatEvent, pelviVelStateProvider, limitMessageBanner.composable(), botIntroductionMessage.composable(), botHasSuggestedRepliesProvider, videoPlayerUiStateProvider, { onAttachExistingAttachment(it as Attachment) }, onRemixClick
        )
    }
}

/** A compiled composable lambda as the source-form content ChatMessages takes. */
@Suppress("UNCHECKED_CAST")
private fun ((Composer, Int) -> Unit).composable() = this as @Composable () -> Unit
