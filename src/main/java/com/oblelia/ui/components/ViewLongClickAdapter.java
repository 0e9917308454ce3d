/*
 * OnLongClickListener whose return value comes from the lambda, unboxed to boolean.
 */
package com.oblelia.ui.components;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Implements [View.OnLongClickListener] by delegating to the specified [onLongClick] lambda.
 */
public final class ViewLongClickAdapter implements View.OnLongClickListener {

    public final Function1 onLongClick;

    public ViewLongClickAdapter(LongClickListener onLongClick) {
        this.onLongClick = onLongClick;
    }

    @Override
    public boolean onLongClick(View view) {
        // A null result throws when unboxed; Android treats true as the long click being consumed.
        return (boolean) onLongClick.invoke(view);
    }
}
