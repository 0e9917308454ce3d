/*
 * Suspension frame for the two-argument instance method loadBot; L$0 and label keep its state and
 * resume point between suspensions.
 */
package com.oblelia.viewmodel.chat;

import app.coroutine.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class ProcessChatContinuation extends ContinuationBase {
    Object L$0;
    int label;
    Object result;
    final ChatViewModel viewModel;

    public ProcessChatContinuation(ChatViewModel viewModel, Continuation studioUploadCallback) {
        super(studioUploadCallback);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks the null-argument re-entry as a resumption of this frame.
        label |= Integer.MIN_VALUE;
        return viewModel.loadBot(null, null, this);
    }
}
