/*
 * Stateless home event for a creators click with one shared instance. Every object of this class
 * equals every other and shares a constant hash code, and toString gives CreatorsClickedEvent.
 */
package com.oblelia.ui.home;

public final class HomeCreatorsClickedEvent implements HomeEvent2 {
   public static final HomeCreatorsClickedEvent instance = new HomeCreatorsClickedEvent();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeCreatorsClickedEvent ? true : false;
      }
   }

   public int hashCode() {
      return 2112994475;
   }

   public String toString() {
      return "CreatorsClickedEvent";
   }
}
