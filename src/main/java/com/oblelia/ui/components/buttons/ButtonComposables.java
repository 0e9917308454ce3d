package com.oblelia.ui.components.buttons;

import androidx.compose.runtime.internal.g_2;

public abstract class ButtonComposables
{
    public static final g_2 buttonContent;
    
    static
    {
        final ButtonContentLambda2 instance = ButtonContentLambda2.INSTANCE;
        // Built once when the class loads, so every caller shares this single instance.
        buttonContent = new g_2(346564377, instance, false);
    }
}
