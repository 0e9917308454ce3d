/*
 * Home navigation event carrying a URL string to open, set once at construction.
 */
package com.oblelia.ui.home;

public final class HomeOpenUrlNavigation implements HomeEvent {
   public final String url;

   public HomeOpenUrlNavigation(String url) {
      this.url = url;
   }

   public final String getUrl() {
      return this.url;
   }
}
