/*
 * Wraps HomeComposableBlock.CONTENT once, at class initialization, in the single shared content
 * field.
 */
package com.oblelia.ui.home;

public abstract class HomeComposableSingletons2 {
   public static final androidx.compose.runtime.internal.g_2 content;

   static {
      HomeComposableBlock block = HomeComposableBlock.CONTENT;
      content = new androidx.compose.runtime.internal.g_2(183095123, block, false);
   }
}
