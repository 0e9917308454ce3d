/*
 * Back-navigation destination shared through instance, with a fixed hash code and name.
 */
package com.oblelia.navigation;

public final class BackNavigation implements NavigationDestination {
   public static final BackNavigation instance = new BackNavigation();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Type alone decides equality, so any BackNavigation equals the shared instance.
         return !(other instanceof BackNavigation) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1053318208;
   }

   @Override
   public final String toString() {
      return "BackNavigation";
   }
}
