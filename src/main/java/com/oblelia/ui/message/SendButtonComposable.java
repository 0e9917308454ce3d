package com.oblelia.ui.message;

public abstract class SendButtonComposable {
    /**
     * Single shared instance wrapping MessageTextLambda.defaultInstance, created when the class
     * loads.
     */
    public static final androidx.compose.runtime.internal.g_2 composable = new androidx.compose.runtime.internal.g_2(1245244696, MessageTextLambda.defaultInstance, false);
}
