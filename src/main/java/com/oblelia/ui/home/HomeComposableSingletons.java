/*
 * Builds two shared composable wrappers once, when the class initializes: one around
 * HomeComposableLambda.LogoLambda and one around IconLambda. Each gets its own integer constant
 * and a false flag.
 */
package com.oblelia.ui.home;

public abstract class HomeComposableSingletons {
   public static final androidx.compose.runtime.internal.g_2 logo;
   public static final androidx.compose.runtime.internal.g_2 icon;

   static {
      HomeComposableLambda logoLambda = HomeComposableLambda.LogoLambda;
      logo = new androidx.compose.runtime.internal.g_2(447614280, logoLambda, false);
      HomeComposableLambda iconLambda = HomeComposableLambda.IconLambda;
      icon = new androidx.compose.runtime.internal.g_2(1077821658, iconLambda, false);
   }
}
