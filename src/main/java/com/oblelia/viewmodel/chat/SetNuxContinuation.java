/*
 * Suspension frame for ChatViewModel.setLoading; L$0, the boolean Z$0 and label keep its state and
 * resume point between suspensions.
 */
package com.oblelia.viewmodel.chat;

import app.coroutine.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class SetNuxContinuation extends ContinuationBase {
    Object L$0;
    boolean Z$0;
    int label;
    Object result;
    final ChatViewModel viewModel;

    public SetNuxContinuation(ChatViewModel viewModel, Continuation studioUploadCallback) {
        super(studioUploadCallback);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this re-entry, made with false, as a resumption of this frame.
        label |= Integer.MIN_VALUE;
        return viewModel.setLoading(false, this);
    }
}
