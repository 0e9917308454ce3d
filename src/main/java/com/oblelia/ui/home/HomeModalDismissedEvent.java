/*
 * Stateless home event for a dismissed modal, reached through its shared instance. Equality is by
 * class alone, the hash is fixed, and toString gives HomeModalDismissedEvent.
 */
package com.oblelia.ui.home;

public final class HomeModalDismissedEvent implements HomeEvent2 {
   public static final HomeModalDismissedEvent instance = new HomeModalDismissedEvent();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeModalDismissedEvent ? true : false;
      }
   }

   public int hashCode() {
      return -249025554;
   }

   public String toString() {
      return "HomeModalDismissedEvent";
   }
}
