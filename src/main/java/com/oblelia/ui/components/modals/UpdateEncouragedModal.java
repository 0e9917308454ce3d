/*
 * Defines a modal config with one shared instance. equals accepts any UpdateEncouragedModal, and
 * hashCode is a constant to match.
 */
package com.oblelia.ui.components.modals;

import app.graphql.schema.PageType;

public final class UpdateEncouragedModal extends ModalConfig
{
    public static final UpdateEncouragedModal instance;
    
    static {
        // Mask 127 sets every bit, so title, width, flags and category are all null or false.
        instance = new UpdateEncouragedModal(null, null, false, false, false, null, 127);
    }
    
    public UpdateEncouragedModal(final Float n, final Integer n2, final boolean b, final boolean b2, final boolean b3, final PageType pageType, final int defaults) {
        super(n, n2, b, b2, b3, pageType, defaults);
    }
    
    @Override
    public String toString() {
        return "UpdateEncouraged";
    }
    
    @Override
    public int hashCode() {
        return -223811727;
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || o instanceof UpdateEncouragedModal;
    }
}
