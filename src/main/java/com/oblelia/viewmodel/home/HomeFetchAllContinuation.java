/*
 * Continuation object for the static HomeViewModel.refreshBotModalState, which receives the owner
 * as an explicit argument because the method is static rather than called on an instance.
 */
package com.oblelia.viewmodel.home;

import app.coroutine.SuspendContinuationBase;
import kotlin.coroutines.Continuation;

public final class HomeFetchAllContinuation extends SuspendContinuationBase {
    Object L$0;
    Object L$1;
    Object L$2;
    int      label;
    Object       result;
    final HomeViewModel owner;

    public HomeFetchAllContinuation(HomeViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added; label 3 becomes Integer.MIN_VALUE + 3.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.refreshBotModalState(owner, null, this);
    }
}
