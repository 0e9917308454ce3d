/*
 * Singleton DialogAction whose equality depends only on type, so any ConfirmAction equals any
 * other.
 */
package com.oblelia.ui.components;

public final class ConfirmAction implements DialogAction {
    public final static ConfirmAction INSTANCE = new ConfirmAction();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfirmAction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps all equal instances hashing alike.
        return -1832921520;
    }

    @Override
    public String toString() {
        return "Confirm";
    }
}
