package com.oblelia.viewmodel.chat;

import app.coroutine.ContinuationBase;
import kotlin.coroutines.Continuation;

/**
 * Suspension frame for the mapper's emit. L$0 and label keep its state and resume point
 * between suspensions.
 */
public final class MonitorChatContinuation extends ContinuationBase {
    Object L$0;
    int label;
    Object result;
    final BotStateMapper mapper;

    public MonitorChatContinuation(BotStateMapper mapper, Continuation studioUploadCallback) {
        super(studioUploadCallback);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return mapper.emit(null, this);
    }
}
