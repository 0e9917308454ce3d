/*
 * Base chat screen state that hands a modal config and a screen config to ScreenUiState; the
 * no-argument constructor defaults them to NoneModal.instance and NoneScreenConfig.instance, while
 * the other passes the caller's values through.
 */
package com.oblelia.ui.chat;

import com.oblelia.ui.base.ScreenUiState;
import com.oblelia.ui.components.modals.ModalConfig;
import com.oblelia.ui.components.modals.NoneModal;
import com.oblelia.ui.components.screens.NoneScreenConfig;
import com.oblelia.ui.components.screens.ScreenConfig;

public abstract class ChatModalState extends ScreenUiState {
    public ChatModalState() {
        super(NoneModal.instance, NoneScreenConfig.instance);
    }

    public ChatModalState(ModalConfig modalConfig, ScreenConfig screenConfig) {
        super(modalConfig, screenConfig);
    }
}
