/*
 * Suspension frame for the static ChatViewModel.openBotModal; L$0 to L$2 and label keep its state
 * and resume point between suspensions.
 */
package com.oblelia.viewmodel.chat;

import app.coroutine.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class ReloadContinuation extends ContinuationBase {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final ChatViewModel viewModel;

    public ReloadContinuation(ChatViewModel viewModel, Continuation studioUploadCallback) {
        super(studioUploadCallback);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks the null-argument re-entry as a resumption of this frame.
        label |= Integer.MIN_VALUE;
        return ChatViewModel.openBotModal(this.viewModel, null, this);
    }
}
