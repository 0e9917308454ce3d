/*
 * Coroutine context element identified by the given ReentrantMutexKey. Every CoroutineContext
 * operation except getKey is forwarded to ContextElementSupport with this element as the first
 * argument, so lookup, folding, removal and combining share one implementation across elements.
 */
package com.oblelia.util;

import com.oblelia.ui.subscription.ContextElementSupport;

import kotlin.coroutines.CoroutineContext;

public final class ContextElementWrapper implements CoroutineContext.Element {
    public final ReentrantMutexKey key;

    public ContextElementWrapper(ReentrantMutexKey reentrantMutexKey) {
        this.key = reentrantMutexKey;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return ContextElementSupport.get(this, contextKey);
    }

    @Override
    public final Object fold(Object initial, me.e_2 operation) {
        return ContextElementSupport.fold(this, initial, operation);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return ContextElementSupport.minusKey(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextElementSupport.plus(this, context);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }
}
