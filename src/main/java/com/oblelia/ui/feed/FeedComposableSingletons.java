package com.oblelia.ui.feed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Static holder: content is created once when the class loads, and every caller shares that same
 * object.
 */
public abstract class FeedComposableSingletons {
   public static final ComposableLambdaImpl content;

   static {
      FeedContentLambda lambda = FeedContentLambda.INSTANCE;
      content = new ComposableLambdaImpl(-1888991216, false, lambda);
   }
}
