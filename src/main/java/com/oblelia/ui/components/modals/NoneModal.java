/*
 * Defines a modal config with one shared instance. Equality depends only on the class, and the
 * hash is constant.
 */
package com.oblelia.ui.components.modals;

import app.graphql.schema.PageType;

public final class NoneModal extends ModalConfig
{
    public static final NoneModal instance;
    
    static {
        // Mask 127 sets every bit, so every field ends up null or false, whatever the arguments.
        instance = new NoneModal(null, null, false, false, false, null, 127);
    }
    
    public NoneModal(final Float n, final Integer n2, final boolean b, final boolean b2, final boolean b3, final PageType pageType, final int defaults) {
        super(n, n2, b, b2, b3, pageType, defaults);
    }
    
    @Override
    public String toString() {
        return "None";
    }
    
    @Override
    public int hashCode() {
        return 1596283913;
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || o instanceof NoneModal;
    }
}
