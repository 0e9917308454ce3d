/*
 * Markwon plugin that sets fixed theme values when Markwon builds its theme: link color, link
 * underline, code block text size and a charcoal code block background.
 */
package com.oblelia.ui.components;

import app.theme.ColorConstants;
import app.units.TextUnits;
import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.core.MarkwonTheme;

public final class TextStyleConfigurator extends AbstractMarkwonPlugin {

    public final boolean selected;
    public final long size;
    public final int index;

    public TextStyleConfigurator(
            int index,
            long size,
            boolean selected
    ) {
        this.index = index;
        this.selected = selected;
        this.size = size;
    }

    @Override
    public void configureTheme(MarkwonTheme.Builder params) {
        // index is passed straight through as the link color int.
        params.linkColor(index);
        params.isLinkUnderlined(selected);
        // TextUnits.getValue converts size, and the cast then truncates toward zero.
        params.codeBlockTextSize((int) TextUnits.getValue(size));
        params.codeBlockBackgroundColor(app.theme.ColorInts.toArgb(ColorConstants.charcoal));
    }
}
