/*
 * Suspension frame for ChatViewModel.saveBotName, which takes three arguments after the view
 * model; L$0, L$1 and label keep its state and resume point.
 */
package com.oblelia.viewmodel.chat;

import app.coroutine.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class ResumeChatContinuation extends ContinuationBase {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final ChatViewModel viewModel;

    public ResumeChatContinuation(ChatViewModel viewModel, Continuation studioUploadCallback) {
        super(studioUploadCallback);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks the re-entry, made with all three arguments null, as a resumption.
        label |= Integer.MIN_VALUE;
        return ChatViewModel.saveBotName(this.viewModel, null, null, null, this);
    }
}
