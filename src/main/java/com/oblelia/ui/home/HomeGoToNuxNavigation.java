package com.oblelia.ui.home;

/**
 * Stateless home navigation event reached through its single instance. Any two objects of this
 * class are equal, the hash is constant, and it prints as GoToNux.
 */
public final class HomeGoToNuxNavigation implements HomeEvent {
   public static final HomeGoToNuxNavigation instance = new HomeGoToNuxNavigation();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeGoToNuxNavigation ? true : false;
      }
   }

   public int hashCode() {
      return 1654990510;
   }

   public String toString() {
      return "GoToNux";
   }
}
