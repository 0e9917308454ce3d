/*
 * Defines a modal config with one shared instance. Equality depends only on the class, and the
 * hash is constant.
 */
package com.oblelia.ui.components.modals;

import app.graphql.schema.PageType;

public final class LoadingModal extends ModalConfig
{
    public static final LoadingModal instance;
    
    static {
        // Mask 126 clears everything except the 0.9 width, so the title resource ends up null.
        instance = new LoadingModal(0.9f, null, false, false, false, null, 126);
    }
    
    public LoadingModal(final Float n, final Integer n2, final boolean b, final boolean b2, final boolean b3, final PageType pageType, final int defaults) {
        super(n, n2, b, b2, b3, pageType, defaults);
    }
    
    @Override
    public String toString() {
        return "Loading";
    }
    
    @Override
    public int hashCode() {
        return -770787637;
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || o instanceof LoadingModal;
    }
}
