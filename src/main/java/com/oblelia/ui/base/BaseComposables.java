package com.oblelia.ui.base;

/**
 * Three shared constants built once at class load; each pairs its own fixed key with a
 * ComposableSlot value.
 */
public abstract class BaseComposables {
    public static final androidx.compose.runtime.internal.g_2 lambdaFirst = new androidx.compose.runtime.internal.g_2(-1713157875, ComposableSlot.FIRST, false);
    public static final androidx.compose.runtime.internal.g_2 lambdaSecond = new androidx.compose.runtime.internal.g_2(-1504971044, ComposableSlot.SECOND, false);
    public static final androidx.compose.runtime.internal.g_2 lambdaThird = new androidx.compose.runtime.internal.g_2(1642931702, ComposableSlot.THIRD, false);
}
