/*
 * Route named settings and shared as settings, whose equality goes by type alone, with a constant
 * hash code and printed name.
 */
package com.oblelia.navigation;

public final class SettingsGraphNavigation extends NavigationRoute {
   public static final SettingsGraphNavigation settings = new SettingsGraphNavigation("settings");

   public SettingsGraphNavigation(String route) {
      super(route);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any SettingsGraphNavigation equals the shared one, which keeps it consistent with the
         // fixed hashCode.
         return !(other instanceof SettingsGraphNavigation) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -740403003;
   }

   @Override
   public final String toString() {
      return "SettingsGraphNavigation";
   }
}
