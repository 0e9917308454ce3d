/*
 * Keeps a suspended GatingFlowMapper.emit call's saved state, label and result, and resuming
 * re-enters emit with this object.
 */
package com.oblelia.gating;

import kotlin.coroutines.Continuation;

// Suspension state for GatingFlowMapper.emit.
public final class GatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object savedState;
   int label;
   Object result;
   final GatingFlowMapper outer;

   public GatingContinuation(GatingFlowMapper outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags this re-entry, while the lower bits keep the resume point.
      this.label |= Integer.MIN_VALUE;
      return this.outer.emit(null, this);
   }
}
