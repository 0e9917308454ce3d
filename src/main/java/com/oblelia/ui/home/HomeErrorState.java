/*
 * Home screen state for the error case, whose shared instance passes NoneModal.instance up to
 * HomeState. equals checks only the class, so two error states built with different modals still
 * compare equal and share the fixed hash.
 */
package com.oblelia.ui.home;

import com.oblelia.ui.components.modals.ModalConfig;
import com.oblelia.ui.components.modals.NoneModal;

public final class HomeErrorState extends HomeState {
   public static final HomeErrorState instance = new HomeErrorState(NoneModal.instance);

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeErrorState ? true : false;
      }
   }

   public int hashCode() {
      return 449084494;
   }

   public String toString() {
      return "Error";
   }

   public HomeErrorState(ModalConfig modal) {
      super(modal);
   }
}
