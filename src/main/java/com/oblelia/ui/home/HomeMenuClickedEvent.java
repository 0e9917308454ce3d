package com.oblelia.ui.home;

/**
 * Stateless home event for a menu click, used as its single instance. Any two objects of this
 * class are equal, hash alike, and print as MenuClickedEvent.
 */
public final class HomeMenuClickedEvent implements HomeEvent2 {
   public static final HomeMenuClickedEvent instance = new HomeMenuClickedEvent();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeMenuClickedEvent ? true : false;
      }
   }

   public int hashCode() {
      return 704813251;
   }

   public String toString() {
      return "MenuClickedEvent";
   }
}
