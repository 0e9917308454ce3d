/*
 * Creates two shared Compose lambdas when the class initializes. One wraps ScreenScaffoldContent
 * and the other ScreenEmptyContent, each in a ComposableLambdaImpl with its own fixed key, so both
 * are built once and reused.
 */
package com.oblelia.ui.components.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenComposables
{
    public static final ComposableLambdaImpl screenContentA;
    public static final ComposableLambdaImpl screenContentB;
    
    static {
        final ScreenScaffoldContent instance = ScreenScaffoldContent.instance;
        screenContentA = new ComposableLambdaImpl(1858193641, false, instance);
        final ScreenEmptyContent instance2 = ScreenEmptyContent.instance;
        screenContentB = new ComposableLambdaImpl(1841586444, false, instance2);
    }
}
