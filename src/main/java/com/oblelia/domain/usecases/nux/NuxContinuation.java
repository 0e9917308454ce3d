/*
 * Keeps a suspended BotNameCollector.emit call's saved state, label and result, and resuming
 * re-enters emit with this object.
 */
package com.oblelia.domain.usecases.nux;

import kotlin.coroutines.Continuation;

// Suspension state for BotNameCollector.emit.
public final class NuxContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object savedState;
   int label;
   Object result;
   final BotNameCollector outer;

   public NuxContinuation(BotNameCollector outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags this re-entry, while the lower bits keep where emit stopped.
      this.label |= Integer.MIN_VALUE;
      return this.outer.emit(null, this);
   }
}
