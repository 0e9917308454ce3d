/*
 * Stateless home navigation event for toggling the drawer view, used through its single instance.
 * Equality is by class alone, the hash is constant, and it prints as ToggleDrawerView.
 */
package com.oblelia.ui.home;

public final class HomeToggleDrawerViewNavigation implements HomeEvent {
   public static final HomeToggleDrawerViewNavigation instance = new HomeToggleDrawerViewNavigation();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeToggleDrawerViewNavigation ? true : false;
      }
   }

   public int hashCode() {
      return 564876810;
   }

   public String toString() {
      return "ToggleDrawerView";
   }
}
