/*
 * Carries a route string as a NuxAction and stores it without rejecting null.
 */
package com.oblelia.ui.multiplayernux;

public final class NavigateToRoute implements NuxAction {
    public final String route;

    public NavigateToRoute(String str) {
        this.route = str;
    }
}
