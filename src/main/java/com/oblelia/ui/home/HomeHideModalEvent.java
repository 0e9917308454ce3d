package com.oblelia.ui.home;

/**
 * Stateless home event for hiding a modal, used through its shared instance. Equality is by class
 * alone, with a fixed hash code and HideModalEvent as its text.
 */
public final class HomeHideModalEvent implements HomeEvent2 {
   public static final HomeHideModalEvent instance = new HomeHideModalEvent();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeHideModalEvent ? true : false;
      }
   }

   public int hashCode() {
      return 1981980192;
   }

   public String toString() {
      return "HideModalEvent";
   }
}
