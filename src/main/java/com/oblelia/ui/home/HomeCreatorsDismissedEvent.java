/*
 * Stateless home event for dismissing creators, used as its single instance. Any two objects of
 * this class compare equal and hash alike, and toString returns CreatorsDismissedEvent.
 */
package com.oblelia.ui.home;

public final class HomeCreatorsDismissedEvent implements HomeEvent2 {
   public static final HomeCreatorsDismissedEvent instance = new HomeCreatorsDismissedEvent();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeCreatorsDismissedEvent ? true : false;
      }
   }

   public int hashCode() {
      return -1034491031;
   }

   public String toString() {
      return "CreatorsDismissedEvent";
   }
}
