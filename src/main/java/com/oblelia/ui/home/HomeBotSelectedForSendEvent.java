/*
 * Stateless home event used through its single instance. Equality checks only the class, so the
 * constant hash code always agrees with it, and toString gives BotSelectorClickedForSendEvent.
 */
package com.oblelia.ui.home;

public final class HomeBotSelectedForSendEvent implements HomeEvent2 {
   public static final HomeBotSelectedForSendEvent instance = new HomeBotSelectedForSendEvent();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeBotSelectedForSendEvent ? true : false;
      }
   }

   public int hashCode() {
      return 1498335131;
   }

   public String toString() {
      return "BotSelectorClickedForSendEvent";
   }
}
