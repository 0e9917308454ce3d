package com.oblelia.ui.home;

/**
 * Stateless home event for a tap on the text input of a limited-access bot, reached through one
 * shared instance. Objects of this class are all equal and share a constant hash code that is
 * consistent with equals.
 */
public final class HomeLimitedAccessBotTextInputFieldTappedEvent implements HomeEvent2 {
   public static final HomeLimitedAccessBotTextInputFieldTappedEvent instance = new HomeLimitedAccessBotTextInputFieldTappedEvent();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeLimitedAccessBotTextInputFieldTappedEvent ? true : false;
      }
   }

   public int hashCode() {
      return -1272053865;
   }

   public String toString() {
      return "LimitedAccessBotTextInputFieldTappedEvent";
   }
}
