/*
 * Declares a method-less marker type that ButtonEventWrapper, OnButtonClick and
 * ShowDefaultErrorMessage implement.
 */
package com.oblelia.ui.multiplayernux;

public interface NuxUiEvent {
}
