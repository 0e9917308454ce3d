package com.oblelia.ui.home;

import com.oblelia.data.paging.KaX.nRYQyZZBdKw;

/**
 * Stateless home event reached through its single shared instance. Any object of this class equals
 * any other, hashCode is a fixed value, and toString returns a string constant from an imported
 * class.
 */
public final class HomeStatelessEvent implements HomeEvent2 {
   public static final HomeStatelessEvent instance = new HomeStatelessEvent();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeStatelessEvent ? true : false;
      }
   }

   public int hashCode() {
      return 1935512733;
   }

   public String toString() {
      return nRYQyZZBdKw.JVNrOciCrzpeP;
   }
}
