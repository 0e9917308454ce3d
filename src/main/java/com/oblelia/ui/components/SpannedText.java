/*
 * TextContent wrapping a SpannableStringBuilder kept by reference, so later edits to the builder
 * show here.
 */
package com.oblelia.ui.components;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class SpannedText implements TextContent {
    public final Spanned text;

    public SpannedText(SpannableStringBuilder text) {
        this.text = text;
    }
}
