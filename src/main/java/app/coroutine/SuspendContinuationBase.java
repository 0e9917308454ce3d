package app.coroutine;

import kotlin.coroutines.Continuation;

/**
 * The continuation of a suspend function, under the second name the files extend it by.
 */
public abstract class SuspendContinuationBase extends ContinuationBase {
    public SuspendContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
