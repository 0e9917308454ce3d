/*
 * Stateless home event with one shared instance. Any two objects of this class are equal and share
 * a fixed hash code, and toString reports BotSelectorClickedForNavigationEvent.
 */
package com.oblelia.ui.home;

public final class HomeBotSelectedForNavigationEvent implements HomeEvent2 {
   public static final HomeBotSelectedForNavigationEvent instance = new HomeBotSelectedForNavigationEvent();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeBotSelectedForNavigationEvent ? true : false;
      }
   }

   public int hashCode() {
      return 339943887;
   }

   public String toString() {
      return "BotSelectorClickedForNavigationEvent";
   }
}
