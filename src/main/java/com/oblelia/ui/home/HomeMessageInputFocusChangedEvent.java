/*
 * Home event recording whether the message input gained or lost focus. equals compares only
 * isFocused.
 */
package com.oblelia.ui.home;

public final class HomeMessageInputFocusChangedEvent implements HomeEvent2 {
   public final boolean isFocused;

   public HomeMessageInputFocusChangedEvent(boolean isFocused) {
      this.isFocused = isFocused;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof HomeMessageInputFocusChangedEvent) ? false : this.isFocused == ((HomeMessageInputFocusChangedEvent)other).isFocused;
      }
   }

   public int hashCode() {
      // The hash is 1 when focused and 0 when not, so equal events always share a hash; for
      // example, two events built with true both hash to 1.
      int hash = this.isFocused ? 1 : 0;
      if (hash != 0) {
         hash = 1;
      }

      return hash;
   }

   public String toString() {
      return "MessageInputFocusChangedEvent(isFocused=" + this.isFocused + ")";
   }
}
