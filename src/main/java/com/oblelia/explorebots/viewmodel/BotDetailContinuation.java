/*
 * Keeps saved state, label and result for a suspended SimpleFlowCollector.emit, and when resumed u
 * stores the result and re-enters emit with itself.
 */
package com.oblelia.explorebots.viewmodel;

import kotlin.coroutines.Continuation;

// Suspension state for SimpleFlowCollector.emit.
public final class BotDetailContinuation extends fe.c_2 {
   Object savedState;
   int label;
   Object result;
   final SimpleFlowCollector outer;

   public BotDetailContinuation(SimpleFlowCollector outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      // The sign bit flags a resume, while the lower bits keep the label.
      this.label |= Integer.MIN_VALUE;
      return this.outer.emit(null, this);
   }
}
