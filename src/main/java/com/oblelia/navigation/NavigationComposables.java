package com.oblelia.navigation;

import androidx.compose.runtime.internal.g_2;

public abstract class NavigationComposables {
   public static final g_2 composableLambda;

   static {
      PlaceholderComposable content = PlaceholderComposable.PLACEHOLDER;
      // Created once during class initialisation and shared through the static field.
      g_2 lambda = new g_2(-149800140, content, false);
      composableLambda = lambda;
   }
}
