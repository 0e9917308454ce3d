/*
 * Timer task that, when run, checks the view model's UI state. If the state is still a loading
 * state, it logs a warning and switches to the empty state. Whatever the state, it then cancels
 * the view model's message timer.
 */
package com.oblelia.viewmodel.chat;

import com.oblelia.data.model.logging.AppLogger;
import com.oblelia.ui.chat.ChatModalLoadingState;

import java.util.Timer;
import java.util.TimerTask;

import w7.LogUtils;

public final class LoadTimeoutTask extends TimerTask {
    public final ChatViewModel viewModel;

    public LoadTimeoutTask(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final void run() {
        ChatViewModel chatViewModel = this.viewModel;
        // Still loading when the timer fires: give up and show the empty state.
        if (chatViewModel.getUiState().getValue() instanceof ChatModalLoadingState) {
            AppLogger logger = AppLogger.INSTANCE;
            LogUtils.logWarning("ChatViewModel", "Couldn't load chat in 10000 ms", null, null, 12);
            chatViewModel.showEmptyState();
        }
        // A null timer is skipped; cancelling discards any further scheduled runs of that timer.
        Timer timer = chatViewModel.getMessageTimer();
        if (timer != null) {
            timer.cancel();
        }
    }
}
