package com.oblelia.ui.components;

import app.theme.ColorConstants;
import app.units.TextUnits;
import markdown.core.ThemeBuilder;
import markdown.plugin.RichTextPlugin;

public final class TextStyleConfigurator extends RichTextPlugin {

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
    public void configureTheme(ThemeBuilder params) {
        params.index = index;
        params.selected = selected;
        // The int cast truncates any fractional part toward zero, so 14.7 becomes 14.
        params.size = (int) TextUnits.getValue(size);
        // The color is always charcoal, whatever the selected and index values.
        params.color = androidx.compose.ui.graphics.b0_2.B(ColorConstants.charcoal);
    }
}
