/*
 * Wraps HomeComposableLambda.TextLambda once, at class initialization, in the single shared static
 * text field.
 */
package com.oblelia.ui.home;

public abstract class HomeComposableSingletons3 {
   public static final androidx.compose.runtime.internal.g_2 text;

   static {
      HomeComposableLambda textLambda = HomeComposableLambda.TextLambda;
      text = new androidx.compose.runtime.internal.g_2(168649787, textLambda, false);
   }
}
