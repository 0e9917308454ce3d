/*
 * Every call returns NoneModal.instance; it takes no input and keeps no state.
 */
package com.oblelia.ui.base

import com.oblelia.ui.components.modals.ModalConfig
import com.oblelia.ui.components.modals.NoneModal

internal object DefaultModalProvider : () -> ModalConfig {
    override fun invoke(): ModalConfig = NoneModal.instance
}
