/*
 * Keeps a suspended BotPresenceCollector.emit call's saved state, label and result, and on resume
 * it stores the result and re-enters emit with itself.
 */
package com.oblelia.domain.usecases.subscription;

import kotlin.coroutines.Continuation;

// Suspension state for BotPresenceCollector.emit.
public final class SubscriptionStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object savedState;
   int label;
   Object result;
   final BotPresenceCollector outer;

   public SubscriptionStatusContinuation(BotPresenceCollector outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags this re-entry, while the lower bits keep the resume point.
      this.label |= Integer.MIN_VALUE;
      return this.outer.emit(null, this);
   }
}
