/*
 * Abstract base for home screen states, which passes its modal configuration to ScreenUiState.
 */
package com.oblelia.ui.home;

import com.oblelia.ui.base.ScreenUiState;
import com.oblelia.ui.components.modals.ModalConfig;

public abstract class HomeState extends ScreenUiState {
   public HomeState(ModalConfig modal) {
      super(modal);
   }
}
