/*
 * Shared route to multiplayerNUX whose template carries profileAfterNux as a query argument, and
 * every NuxNavigation is equal and hashes alike.
 */
package com.oblelia.navigation;

public final class NuxNavigation extends NavigationRoute {
   /**
    * The placeholder name must match the profileAfterNux argument in ProfileNavArguments for its
    * value to fill in.
    */
   public static final NuxNavigation nux = new NuxNavigation("multiplayerNUX?profileAfterNux={profileAfterNux}");

   public NuxNavigation(String route) {
      super(route);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof NuxNavigation) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -1312148783;
   }

   @Override
   public final String toString() {
      return "NuxNavigation";
   }
}
