/*
 * Stateless home navigation event for going to login, used through its single instance. Every
 * object of this class compares equal, shares one constant hash code, and prints as
 * NavigateToLogin.
 */
package com.oblelia.ui.home;

public final class HomeNavigateToLoginNavigation implements HomeEvent {
   public static final HomeNavigateToLoginNavigation instance = new HomeNavigateToLoginNavigation();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeNavigateToLoginNavigation ? true : false;
      }
   }

   public int hashCode() {
      return -1284216163;
   }

   public String toString() {
      return "NavigateToLogin";
   }
}
