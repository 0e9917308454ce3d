/*
 * Abstract base that hands its route string to NavRoute unchanged.
 */
package com.oblelia.navigation;

public abstract class NavigationRoute extends NavRoute {
   public NavigationRoute(String route) {
      super(route);
   }
}
