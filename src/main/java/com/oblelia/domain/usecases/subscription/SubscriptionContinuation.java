/*
 * Holds saved state, label and result for a suspended SubscribedFlagCollector emit, and re-enters
 * that emit with itself when resumed.
 */
package com.oblelia.domain.usecases.subscription;

import kotlin.coroutines.Continuation;

// Suspension state for SubscribedFlagCollector.emit.
public final class SubscriptionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object savedState;
   int label;
   Object result;
   final SubscribedFlagCollector outer;

   public SubscriptionContinuation(SubscribedFlagCollector outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing in the sign bit flags a resume without losing the stored resume point.
      this.label |= Integer.MIN_VALUE;
      return this.outer.emit(null, this);
   }
}
