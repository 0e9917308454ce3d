/*
 * Defines a modal config with one shared instance. Its identity depends only on its class: equals
 * accepts any BotDetailDefaultModal, and hashCode returns a constant, so equal objects hash alike.
 */
package com.oblelia.ui.components.modals;

import app.graphql.schema.PageType;

public final class BotDetailDefaultModal extends ModalConfig
{
    public static final BotDetailDefaultModal instance;
    
    static {
        // Mask 122 clears dismissible, cancelable, fullscreen and category, and keeps the 0.9
        // width and the title resource.
        instance = new BotDetailDefaultModal(0.9f, 2131820681, false, false, false, null, 122);
    }
    
    public BotDetailDefaultModal(final Float n, final Integer n2, final boolean b, final boolean b2, final boolean b3, final PageType pageType, final int defaults) {
        super(n, n2, b, b2, b3, pageType, defaults);
    }
    
    @Override
    public String toString() {
        return "BotDetailDefaultBot";
    }
    
    @Override
    public int hashCode() {
        return 463194605;
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || o instanceof BotDetailDefaultModal;
    }
}
