/*
 * Keeps a suspended PagingMapCollector.emit call's saved state, label and result, and resuming
 * re-enters emit with this object.
 */
package com.oblelia.explorebots.viewmodel;

import kotlin.coroutines.Continuation;

// Suspension state for PagingMapCollector.emit.
public final class ExploreBotsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object savedState;
   int label;
   Object result;
   final PagingMapCollector outer;

   public ExploreBotsContinuation(PagingMapCollector outer, Continuation completion) {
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
