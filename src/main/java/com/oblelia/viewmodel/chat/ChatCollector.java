/*
 * Flow collector for ChatViewModel whose mode, fixed at construction, decides what each emitted
 * value means. emit casts the value to the type its mode expects, so a mismatched value throws
 * ClassCastException. Modes 0 and 4 rewrite the UI state flow, mode 1 shows a modal, modes 2 and 3
 * cast the value, ignore it and run sendPendingMessage, and any other mode unwraps a chat result.
 * Every path returns the same a0_2.a object without suspending.
 */
package com.oblelia.viewmodel.chat;

import ca.CacheUtils;
import ce.ChatKey;
import ce.a0_2;
import ce.m_2;
import com.oblelia.data.model.chat.ChatModel;
import com.oblelia.data.repository.ChatsRepositoryImpl;
import com.oblelia.domain.usecases.subscription.SubscriptionStatus;
import com.oblelia.ui.chat.ChatModalState;
import com.oblelia.ui.chat.ChatSuccessState;
import com.oblelia.ui.components.modals.ModalConfig;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.d3_2;
import app.graphql.util.TypeWrappers;

public final class ChatCollector implements FlowCollector {
    // Selects which upstream flow this collector handles.
    public final int mode;
    public final ChatViewModel viewModel;

    public ChatCollector(ChatViewModel chatViewModel, int i) {
        this.mode = i;
        this.viewModel = chatViewModel;
    }

    /**
     * Mode 2 reloads messages for the current chat. Any other mode, mode 3 included, refreshes the
     * display name and hands the chat to applyCacheUpdate, which requires chatsRepository to be a
     * ChatsRepositoryImpl. A null currentChat makes either branch do nothing.
     */
    public final Object sendPendingMessage(Continuation continuation) {
        Object obj = a0_2.a;
        int i = this.mode;
        ChatViewModel chatViewModel = this.viewModel;
        switch (i) {
            case 2:
                ChatModel chatModel = chatViewModel.currentChat;
                if (chatModel != null) {
                    chatViewModel.loadChatMessages(chatModel);
                }
                return obj;
            default:
                ChatModel chatModel2 = chatViewModel.currentChat;
                if (chatModel2 != null) {
                    chatViewModel.updateDisplayName(chatModel2);
                    ((ChatsRepositoryImpl) chatViewModel.chatsRepository).applyCacheUpdate(chatModel2);
                }
                return obj;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        a0_2 unit = a0_2.a;
        int i2 = this.mode;
        ChatViewModel chatViewModel = this.viewModel;
        switch (i2) {
            case 0:
                ChatSuccessState chatSuccessState = chatViewModel.getCurrentState();
                ChatKey it = (ChatKey) obj;
                SubscriptionStatus subscriptionStatus = (SubscriptionStatus) it.getFirst();
                boolean booleanValue = ((Boolean) it.getSecond()).booleanValue();
                final d3_2 mutableStateFlow = chatViewModel.uiState;
                ChatModalState newState;
                // Without a success state, the flow's current value is written back unchanged.
                if (chatSuccessState == null) {
                    newState = (ChatModalState) mutableStateFlow.getValue();
                } else {
                    // z holds only when the status is unsubscribed and the paired Boolean is true.
                    // For example, unsubscribed with true gives true, while not unsubscribed with
                    // true gives false.
                    boolean z = (subscriptionStatus.isUnsubscribed() && booleanValue) ? true : false;
                    boolean isSubscribed = subscriptionStatus.isSubscribed();
                    boolean isUnsubscribed = subscriptionStatus.isUnsubscribed();
                    newState = ChatSuccessState.copy(chatSuccessState, false, null, null, null, null, null, null, false, null, false, null, isUnsubscribed, z, isSubscribed, null, false, null, null, null, false, null, null, false, 0, null, false, null, false, false, null, false, false, 0, false, null, null, false, null, -28673, 32767);
                }
                mutableStateFlow.k(newState);
                return unit;
            case 1:
                chatViewModel.showModal((ModalConfig) obj);
                return unit;
            case 2:
                a0_2 signal = (a0_2) obj;
                sendPendingMessage(continuation);
                return unit;
            case 3:
                a0_2 signal2 = (a0_2) obj;
                sendPendingMessage(continuation);
                return unit;
            case 4:
                // The Boolean is unboxed, so a null emission throws NullPointerException.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                d3_2 mutableStateFlow2 = chatViewModel.uiState;
                // Reread the value, rebuild the update and retry until i returns true for that
                // value and its update. A state that is not a ChatSuccessState is offered back as
                // itself.
                while (true) {
                    Object value = mutableStateFlow2.getValue();
                    Object updated = value;
                    if (value instanceof ChatSuccessState) {
                        boolean z2 = booleanValue2;
                        ChatSuccessState chatSuccessState2 = (ChatSuccessState) value;
                        updated = ChatSuccessState.copy(chatSuccessState2, false, null, null, null, null, null, null, z2, null, false, null, false, false, false, null, false, null, null, null, false, null, null, false, 0, null, false, null, false, false, null, false, false, 0, false, null, null, false, null, -257, 32767);
                    }
                    if (mutableStateFlow2.i(value, updated)) {
                        return unit;
                    }
                }
            default:
                // The wrapped value is used as a ChatModel only when m_2.a returns null for it;
                // otherwise the empty state is shown. With no currentChat the chat is initialized
                // directly, else the update runs as a ChatLaunchBlock launched in the view model
                // scope.
                Object chatModel = ((m_2) obj).b();
                if (m_2.a(chatModel) == null) {
                    ChatModel chatModel2 = (ChatModel) chatModel;
                    if (chatViewModel.currentChat == null) {
                        chatViewModel.initializeChat(chatModel2);
                    } else {
                        TypeWrappers.launch(CacheUtils.getViewModelScope(chatViewModel), null, null, new ChatLaunchBlock(chatViewModel, chatModel2, null), 3);
                    }
                } else {
                    chatViewModel.showEmptyState();
                }
                return unit;
        }
    }
}
