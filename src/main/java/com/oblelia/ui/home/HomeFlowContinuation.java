/*
 * Continuation that a TruthyFlowCollector's emit uses when it suspends. When resumed, it stores
 * the result, sets the sign bit of label, and calls emit again with false and itself, so emit can
 * pick up the stored fields.
 */
package com.oblelia.ui.home;

import app.coroutine.SuspendContinuationBase;

import kotlin.coroutines.Continuation;

public final class HomeFlowContinuation extends SuspendContinuationBase {
   int label;
   /**
    * Slots kept on this object for the collector's emit to read back after a resume.
    */
   Object savedValue0;
   Object savedValue1;
   Object result;
   final TruthyFlowCollector this$0;

   public HomeFlowContinuation(TruthyFlowCollector $receiver, Continuation $completion) {
      super($completion);
      this.this$0 = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed so the collector continues from its saved state.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(false, this);
   }
}
