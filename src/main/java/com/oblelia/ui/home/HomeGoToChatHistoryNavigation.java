package com.oblelia.ui.home;

/**
 * Stateless home navigation event for going to chat history, used through its shared instance. All
 * objects of this class are equal and share one constant hash code.
 */
public final class HomeGoToChatHistoryNavigation implements HomeEvent {
   public static final HomeGoToChatHistoryNavigation instance = new HomeGoToChatHistoryNavigation();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeGoToChatHistoryNavigation ? true : false;
      }
   }

   public int hashCode() {
      return 1768883257;
   }

   public String toString() {
      return "GoToChatHistory";
   }
}
