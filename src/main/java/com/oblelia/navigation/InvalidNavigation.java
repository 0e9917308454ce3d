/*
 * Destination for an invalid navigation, shared through instance, whose hash code and printed name
 * are constants.
 */
package com.oblelia.navigation;

public final class InvalidNavigation implements NavigationDestination {
   public static final InvalidNavigation instance = new InvalidNavigation();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Every InvalidNavigation equals every other, which matches the constant hash code.
         return !(other instanceof InvalidNavigation) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -2007841856;
   }

   @Override
   public final String toString() {
      return "InvalidNavigationType";
   }
}
