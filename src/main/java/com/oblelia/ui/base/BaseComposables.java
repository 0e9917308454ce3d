/*
 * Holds three static ComposableLambdaImpl objects created once when the class loads, each with its
 * own fixed key, tracking off, and one ComposableSlot constant as its body.
 */
package com.oblelia.ui.base;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BaseComposables {
    public static final ComposableLambdaImpl lambdaFirst = new ComposableLambdaImpl(-1713157875, false, ComposableSlot.FIRST);
    public static final ComposableLambdaImpl lambdaSecond = new ComposableLambdaImpl(-1504971044, false, ComposableSlot.SECOND);
    public static final ComposableLambdaImpl lambdaThird = new ComposableLambdaImpl(1642931702, false, ComposableSlot.THIRD);
}
