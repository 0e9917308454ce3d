/*
 * Continuation for the owner's handleAttachmentIntent: on resume it stores the incoming result,
 * flags the label and calls that method again with this object as its continuation.
 */
package com.oblelia.util;

import kotlin.coroutines.Continuation;

public final class ArgsSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final AddAttachmentHelper owner;
    Object savedFourth;
    Object savedSecond;
    long savedLong;
    Object savedValue;
    Object savedThird;

    public ArgsSuspendContinuation(AddAttachmentHelper addAttachmentHelper, Continuation continuation) {
        super(continuation);
        this.owner = addAttachmentHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the step number in the low bits,
        // the Kotlin coroutine mark of a re-entry.
        this.label = Integer.MIN_VALUE | this.label;
        return this.owner.handleAttachmentIntent(null, 0L, null, null, this);
    }
}
