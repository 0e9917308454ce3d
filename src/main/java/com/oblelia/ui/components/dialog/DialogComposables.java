/*
 * Creates three shared Compose lambdas when the class initializes. Each wraps a different
 * DialogBackdropLambda variant from its companion (black, white, dark) in a ComposableLambdaImpl
 * with its own fixed key. The fields are static and final, so each variant is wrapped once and
 * every caller reuses it.
 */
package com.oblelia.ui.components.dialog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DialogComposables
{
    public static final ComposableLambdaImpl dialogContentA;
    public static final ComposableLambdaImpl dialogContentB;
    public static final ComposableLambdaImpl dialogContentC;
    
    static
    {
        final DialogBackdropLambda variant_ZERO = DialogBackdropLambda.Companion.getINSTANCE_BLACK();
        dialogContentA = new ComposableLambdaImpl(427002290, false, variant_ZERO);
        final DialogBackdropLambda variant_ONE = DialogBackdropLambda.Companion.getINSTANCE_WHITE();
        dialogContentB = new ComposableLambdaImpl(1102162416, false, variant_ONE);
        final DialogBackdropLambda variant_TWO = DialogBackdropLambda.Companion.getINSTANCE_DARK();
        dialogContentC = new ComposableLambdaImpl(-707741169, false, variant_TWO);
    }
}
