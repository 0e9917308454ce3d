package com.oblelia.ui.components;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Implements [View.OnClickListener] by delegating to the specified [onClick] lambda.
 */
public final class ClickListenerAdapter2 implements View.OnClickListener {

    public final Function1 onClick;

    public ClickListenerAdapter2(ViewClickListener onClick) {
        this.onClick = onClick;
    }

    @Override
    public void onClick(View view) {
        // Any result from onClick is discarded. A null onClick throws NullPointerException here.
        onClick.invoke(view);
    }
}
