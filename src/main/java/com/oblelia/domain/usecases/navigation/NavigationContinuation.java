/*
 * Keeps the label and result of a suspended getDeepLinkInfo call, and resuming re-enters
 * getDeepLinkInfo with this object, passing null as the first argument.
 */
package com.oblelia.domain.usecases.navigation;

import kotlin.coroutines.Continuation;

// Suspension state for GetDeepLinkInfoUseCase.getDeepLinkInfo.
public final class NavigationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   int label;
   Object result;
   final GetDeepLinkInfoUseCase outer;

   public NavigationContinuation(GetDeepLinkInfoUseCase outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resume and leaves the label's resume point intact.
      this.label |= Integer.MIN_VALUE;
      return this.outer.getDeepLinkInfo(null, this);
   }
}
