/*
 * Declares a method-less marker type that GoBack, GoToStep and NavigateToRoute implement.
 */
package com.oblelia.ui.multiplayernux;

public interface NuxAction {
}
