/*
 * Suspension frame for the static ChatViewModel.handleChatUpdate; L$0 to L$4 and label keep its
 * state and resume point between suspensions.
 */
package com.oblelia.viewmodel.chat;

import app.coroutine.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class SyncMessagesContinuation extends ContinuationBase {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final ChatViewModel viewModel;

    public SyncMessagesContinuation(ChatViewModel viewModel, Continuation studioUploadCallback) {
        super(studioUploadCallback);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks the null-argument re-entry as a resumption of this frame, whose five
        // slots carry the state across.
        label |= Integer.MIN_VALUE;
        return ChatViewModel.handleChatUpdate(this.viewModel, null, this);
    }
}
