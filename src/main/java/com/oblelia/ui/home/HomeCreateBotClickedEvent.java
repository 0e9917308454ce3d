/*
 * Stateless home event for a create-bot click, used through its shared instance. Objects of this
 * class are all equal, hash to one constant, and print as CreateBotClickedEvent.
 */
package com.oblelia.ui.home;

public final class HomeCreateBotClickedEvent implements HomeEvent2 {
   public static final HomeCreateBotClickedEvent instance = new HomeCreateBotClickedEvent();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeCreateBotClickedEvent ? true : false;
      }
   }

   public int hashCode() {
      return 675594509;
   }

   public String toString() {
      return "CreateBotClickedEvent";
   }
}
