/*
 * Home screen state while loading; its shared instance passes NoneModal.instance to HomeState.
 * equals looks only at the class, so loading states built with different modals compare equal and
 * hash to the same constant.
 */
package com.oblelia.ui.home;

import com.oblelia.ui.components.modals.ModalConfig;
import com.oblelia.ui.components.modals.NoneModal;

public final class HomeLoadingState extends HomeState {
   public static final HomeLoadingState instance = new HomeLoadingState(NoneModal.instance);

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeLoadingState ? true : false;
      }
   }

   public int hashCode() {
      return -405859838;
   }

   public String toString() {
      return "Loading";
   }

   public HomeLoadingState(ModalConfig modal) {
      super(modal);
   }
}
