/*
 * Suspension frame for ResultValueCollector.emit; L$0 and label keep its state and resume point
 * between suspensions.
 */
package com.oblelia.viewmodel.chat;

import app.coroutine.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class ObserveContinuation extends ContinuationBase {
    Object L$0;
    int label;
    Object result;
    final ResultValueCollector collector;

    public ObserveContinuation(ResultValueCollector collector, Continuation studioUploadCallback) {
        super(studioUploadCallback);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks the re-entry into emit, made with a null value, as a resumption of
        // this frame.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
