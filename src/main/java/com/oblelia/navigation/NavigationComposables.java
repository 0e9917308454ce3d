/*
 * Wraps PlaceholderComposable.PLACEHOLDER once, at class load, in a Compose lambda with key
 * -149800140 and tracking off, shared as composableLambda.
 */
package com.oblelia.navigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NavigationComposables {
   public static final ComposableLambdaImpl composableLambda;

   static {
      PlaceholderComposable content = PlaceholderComposable.PLACEHOLDER;
      ComposableLambdaImpl lambda = new ComposableLambdaImpl(-149800140, false, content);
      composableLambda = lambda;
   }
}
