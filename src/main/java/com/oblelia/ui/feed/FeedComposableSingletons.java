package com.oblelia.ui.feed;

import androidx.compose.runtime.internal.g_2;

/**
 * Static holder: content is created once when the class loads, and every caller shares that same
 * object.
 */
public abstract class FeedComposableSingletons {
   public static final g_2 content;

   static {
      FeedContentLambda lambda = FeedContentLambda.INSTANCE;
      content = new g_2(-1888991216, lambda, false);
   }
}
