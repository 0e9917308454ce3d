/*
 * Suspension frame for BotSelectionCollector.handleBot; L$0, L$1 and label keep its state and
 * resume point between suspensions.
 */
package com.oblelia.viewmodel.chat;

import app.coroutine.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class RetryChatContinuation extends ContinuationBase {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final BotSelectionCollector collector;

    public RetryChatContinuation(BotSelectionCollector collector, Continuation studioUploadCallback) {
        super(studioUploadCallback);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks the null-argument re-entry as a resumption of this frame.
        label |= Integer.MIN_VALUE;
        return collector.handleBot(null, this);
    }
}
