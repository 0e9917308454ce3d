/*
 * Suspension frame for ChatViewModel.handleNavigation; the int I$0, the objects L$0 and L$1, and
 * label keep its state and resume point between suspensions.
 */
package com.oblelia.viewmodel.chat;

import app.coroutine.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class LoadMessagesContinuation extends ContinuationBase {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final ChatViewModel viewModel;

    public LoadMessagesContinuation(ChatViewModel viewModel, Continuation studioUploadCallback) {
        super(studioUploadCallback);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks the null-argument re-entry as a resumption.
        label |= Integer.MIN_VALUE;
        return ChatViewModel.handleNavigation(this.viewModel, null, this);
    }
}
