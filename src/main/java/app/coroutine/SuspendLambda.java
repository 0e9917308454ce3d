package app.coroutine;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's suspend lambda of the given arity, under the name the files extend.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
