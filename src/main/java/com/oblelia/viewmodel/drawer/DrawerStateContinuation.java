/*
 * Continuation object for UnsubscribedStatusMapper.emit: each invokeSuspend stores the value it is
 * resumed with and calls emit again, passing itself.
 */
package com.oblelia.viewmodel.drawer;

import app.coroutine.SuspendContinuationBase;
import kotlin.coroutines.Continuation;

public final class DrawerStateContinuation extends SuspendContinuationBase {
    Object L$0;
    int      label;
    Object       result;
    final UnsubscribedStatusMapper owner;

    public DrawerStateContinuation(UnsubscribedStatusMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label, so a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
