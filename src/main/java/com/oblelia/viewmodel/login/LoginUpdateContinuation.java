/*
 * Continuation object owned by a LoginViewModel2: invokeSuspend keeps the resumed value in result,
 * marks label, and passes itself back with a null first argument.
 */
package com.oblelia.viewmodel.login;

import app.coroutine.SuspendContinuationBase;
import kotlin.coroutines.Continuation;

/**
 * Resumes LoginViewModel2.runWithLoading on its owner.
 */
public final class LoginUpdateContinuation extends SuspendContinuationBase {
    Object L$0;
    int      label;
    Object       result;
    final LoginViewModel2 owner;

    public LoginUpdateContinuation(LoginViewModel2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit; label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return owner.runWithLoading(null, this);
    }
}
