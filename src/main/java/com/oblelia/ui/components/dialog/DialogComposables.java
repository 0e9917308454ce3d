package com.oblelia.ui.components.dialog;

import androidx.compose.runtime.internal.g_2;

public abstract class DialogComposables
{
    public static final g_2 dialogContentA;
    public static final g_2 dialogContentB;
    public static final g_2 dialogContentC;
    
    static
    {
        final DialogBackdropLambda variant_ZERO = DialogBackdropLambda.VARIANT_ZERO;
        // Each field pairs one DialogBackdropLambda variant with its own fixed key. All three are
        // built once at class load.
        dialogContentA = new g_2(427002290, variant_ZERO, false);
        final DialogBackdropLambda variant_ONE = DialogBackdropLambda.VARIANT_ONE;
        dialogContentB = new g_2(1102162416, variant_ONE, false);
        final DialogBackdropLambda variant_TWO = DialogBackdropLambda.VARIANT_TWO;
        dialogContentC = new g_2(-707741169, variant_TWO, false);
    }
}
