/*
 * Builds one shared Compose lambda when the class initializes, by wrapping the
 * ButtonContentLambda2 singleton in a ComposableLambdaImpl with a fixed key.
 */
package com.oblelia.ui.components.buttons;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonComposables
{
    public static final ComposableLambdaImpl buttonContent;
    
    static
    {
        final ButtonContentLambda2 instance = ButtonContentLambda2.INSTANCE;
        buttonContent = new ComposableLambdaImpl(346564377, false, instance);
    }
}
