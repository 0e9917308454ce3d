package com.oblelia.ui.components;

import android.view.View;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements [View.OnLongClickListener]; kind 0 passes the view to a one-argument lambda and
 * returns its result, any other kind calls a no-argument lambda and consumes the click.
 */
public final class ViewLongClickDispatcher implements View.OnLongClickListener {

    public final int kind;
    public final Function action;

    public ViewLongClickDispatcher(
            Function action,
            int kind
    ) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                // The cast depends on kind, so a mismatched kind throws ClassCastException. A null
                // result throws NullPointerException when unboxed.
                return (Boolean) ((Function1) action).invoke(view);
            }
            default: {
                ((Function0) action).invoke();
                // Returning true marks the long click as consumed, so no further handling runs.
                return true;
            }
        }
    }
}
