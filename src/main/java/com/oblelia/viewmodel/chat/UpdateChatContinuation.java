/*
 * Suspension frame owned by a ChatViewModel but resuming the top-level
 * ChatViewModelNamesKt.findNextMessage; L$0, L$1 and label keep its state and resume point.
 */
package com.oblelia.viewmodel.chat;

import app.coroutine.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class UpdateChatContinuation extends ContinuationBase {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final ChatViewModel viewModel;

    public UpdateChatContinuation(ChatViewModel viewModel, Continuation studioUploadCallback) {
        super(studioUploadCallback);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks the null-argument re-entry as a resumption of this frame.
        label |= Integer.MIN_VALUE;
        return ChatViewModelNamesKt.findNextMessage(this.viewModel, null, this);
    }
}
