/*
 * Two-argument suspend lambda that hands FolloweeGoBack.instance to the events of the view model
 * it holds. invoke makes a fresh copy through create and runs invokeSuspend with Unit. label
 * records where to resume: 0 on the first run and 1 after the send has suspended.
 */
package com.oblelia.ui.followee;

import com.google.android.gms.internal.measurement.w4_2;

import core.Unit;

import app.coroutine.SuspendLambda;

import app.functions.BinaryFunction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import app.constants2.XYTpMS;

public final class FolloweeGoBackEmitLambda extends SuspendLambda implements BinaryFunction {
   int label;
   /**
    * View model whose events receive the action; create passes it into each new copy.
    */
   final FolloweeViewModel $viewModel;

   public FolloweeGoBackEmitLambda(FolloweeViewModel $viewModel, Continuation $completion) {
      super(2, $completion);
      this.$viewModel = $viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         w4_2.X($result);
         kotlinx.coroutines.channels.b0_2 events = this.$viewModel.events;
         FolloweeGoBack goBack = FolloweeGoBack.instance;
         // label is set before the call so that, if it suspends, the resumed run goes to case 1
         // and does not send a second time.
         this.label = 1;
         if (events.q(goBack, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         w4_2.X($result);
         break;
      default:
         // No label other than 0 or 1 is ever set here, so any other value throws instead of
         // sending.
         throw new IllegalStateException(XYTpMS.guJ);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new FolloweeGoBackEmitLambda(this.$viewModel, completion));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FolloweeGoBackEmitLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
