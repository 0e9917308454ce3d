/*
 * Defines a modal config with one shared instance. equals accepts any EditChatTitleModal, and a
 * constant hashCode keeps hashing consistent with it.
 */
package com.oblelia.ui.components.modals;

import app.graphql.schema.PageType;

public final class EditChatTitleModal extends ModalConfig
{
    public static final EditChatTitleModal instance;
    
    static {
        // Mask 90 clears dismissible, cancelable and category, and keeps the 0.9 width, the title
        // resource and fullscreen true.
        instance = new EditChatTitleModal(0.9f, 2131820881, false, false, true, null, 90);
    }
    
    public EditChatTitleModal(final Float n, final Integer n2, final boolean b, final boolean b2, final boolean b3, final PageType pageType, final int defaults) {
        super(n, n2, b, b2, b3, pageType, defaults);
    }
    
    @Override
    public String toString() {
        return "EditChatTitle";
    }
    
    @Override
    public int hashCode() {
        return 1572012357;
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || o instanceof EditChatTitleModal;
    }
}
