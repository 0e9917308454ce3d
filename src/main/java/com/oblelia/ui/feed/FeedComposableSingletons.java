/*
 * Holds one shared composable lambda. It is built once when the class initializes, passes each
 * composer and change-flag pair to FeedContentLambda.INSTANCE, and returns Unit.
 */
package com.oblelia.ui.feed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class FeedComposableSingletons {
   public static final ComposableLambdaImpl content;

   static {
      FeedContentLambda lambda = FeedContentLambda.INSTANCE;
      content = new ComposableLambdaImpl(-1888991216, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { lambda.invoke(composer, changed); return Unit.INSTANCE; });
   }
}
