/*
 * Stateless home event for dismissing create-bot, reached through its single instance. Equality is
 * by class alone, the hash code is fixed, and toString returns CreateBotDismissedEvent.
 */
package com.oblelia.ui.home;

public final class HomeCreateBotDismissedEvent implements HomeEvent2 {
   public static final HomeCreateBotDismissedEvent instance = new HomeCreateBotDismissedEvent();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeCreateBotDismissedEvent ? true : false;
      }
   }

   public int hashCode() {
      return 603610955;
   }

   public String toString() {
      return "CreateBotDismissedEvent";
   }
}
