/*
 * Stateless home navigation event used through its shared instance. Any two objects of this class
 * are equal and share a constant hash code, and toString gives ShowKeyboard.
 */
package com.oblelia.ui.home;

public final class HomeShowKeyboardNavigation implements HomeEvent {
   public static final HomeShowKeyboardNavigation instance = new HomeShowKeyboardNavigation();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeShowKeyboardNavigation ? true : false;
      }
   }

   public int hashCode() {
      return -1362516380;
   }

   public String toString() {
      return "ShowKeyboard";
   }
}
