/*
 * Marker interface with no methods; ConfirmAction is one implementation.
 */
package com.oblelia.ui.components;

public interface DialogAction {
}
