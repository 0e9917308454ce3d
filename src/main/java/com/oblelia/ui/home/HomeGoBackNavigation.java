package com.oblelia.ui.home;

/**
 * Stateless home navigation event with a single shared instance. Equality is by class only, the
 * hash code is fixed, and toString gives GoBack.
 */
public final class HomeGoBackNavigation implements HomeEvent {
   public static final HomeGoBackNavigation instance = new HomeGoBackNavigation();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeGoBackNavigation ? true : false;
      }
   }

   public int hashCode() {
      return -778446257;
   }

   public String toString() {
      return "GoBack";
   }
}
