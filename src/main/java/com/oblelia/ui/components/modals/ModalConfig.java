/*
 * Holds the display settings for a modal: a width fraction, a title resource, three flags and a
 * page category. Each subclass passes its values and a defaults bit mask to the constructor, which
 * resolves each field once. All fields are final, so a config never changes after construction.
 */
package com.oblelia.ui.components.modals;

import app.graphql.schema.PageType;

public abstract class ModalConfig
{
    public final Float widthFraction;
    public final String subtitle;
    public final Integer titleResId;
    public final boolean dismissible;
    public final boolean cancelable;
    public final boolean fullscreen;
    public final PageType category;
    
    // Each set bit of defaults replaces the matching argument with its default value.
    public ModalConfig(
            Float widthFraction,
            Integer titleResId,
            boolean dismissible,
            boolean cancelable,
            boolean fullscreen,
            PageType category,
            int defaults
    ) {
        // Bit 1 clears widthFraction, 4 titleResId, 8 dismissible, 0x10 cancelable, 0x20
        // fullscreen and 0x40 category. For example, mask 126 keeps only widthFraction and sets
        // the rest to null or false.
        final Float widthFractionValue = (defaults & 1) != 0 ? null : widthFraction;
        final Integer titleResIdValue = (defaults & 4) != 0 ? null : titleResId;
        final boolean dismissibleValue = (defaults & 8) != 0 ? false : dismissible;
        final boolean cancelableValue = (defaults & 0x10) != 0 ? false : cancelable;
        final boolean fullscreenValue = (defaults & 0x20) != 0 ? false : fullscreen;
        final PageType categoryValue = (defaults & 0x40) != 0 ? null : category;
        this.widthFraction = widthFractionValue;
        // subtitle takes no argument and is null in every config.
        subtitle = null;
        this.titleResId = titleResIdValue;
        this.dismissible = dismissibleValue;
        this.cancelable = cancelableValue;
        this.fullscreen = fullscreenValue;
        this.category = categoryValue;
    }
}
