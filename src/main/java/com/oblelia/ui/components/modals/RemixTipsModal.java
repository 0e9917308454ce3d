/*
 * Defines a modal config with one shared instance. equals accepts any RemixTipsModal, and hashCode
 * returns a constant to match.
 */
package com.oblelia.ui.components.modals;

import app.graphql.schema.PageType;

public final class RemixTipsModal extends ModalConfig
{
    public static final RemixTipsModal instance;
    
    static {
        // Mask 123 keeps only the title resource; width, flags and category become null or false.
        instance = new RemixTipsModal(null, 2131821489, false, false, false, null, 123);
    }
    
    public RemixTipsModal(final Float n, final Integer n2, final boolean b, final boolean b2, final boolean b3, final PageType pageType, final int defaults) {
        super(n, n2, b, b2, b3, pageType, defaults);
    }
    
    @Override
    public String toString() {
        return "RemixTips";
    }
    
    @Override
    public int hashCode() {
        return 2015735792;
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || o instanceof RemixTipsModal;
    }
}
