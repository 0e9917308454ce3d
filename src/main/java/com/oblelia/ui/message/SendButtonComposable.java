/*
 * Creates one static ComposableLambdaImpl at class load from a fixed key, false and
 * MessageTextLambda.defaultInstance.
 */
package com.oblelia.ui.message;

public abstract class SendButtonComposable {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(1245244696, false, MessageTextLambda.defaultInstance);
}
