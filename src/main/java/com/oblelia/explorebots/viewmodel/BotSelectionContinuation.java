/*
 * Keeps a suspended MappingCollector.emit call's saved state, label and result, and resuming
 * re-enters emit with this object.
 */
package com.oblelia.explorebots.viewmodel;

import kotlin.coroutines.Continuation;

// Suspension state for MappingCollector.emit.
public final class BotSelectionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object savedState;
   int label;
   Object result;
   final MappingCollector outer;

   public BotSelectionContinuation(MappingCollector outer, Continuation completion) {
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
