/*
 * Supplies the no-modal configuration, returning the shared NoneModal instance on every call.
 */
package com.oblelia.ui.base

import com.oblelia.ui.components.modals.ModalConfig
import com.oblelia.ui.components.modals.NoneModal

object ModalProviderLambda : () -> ModalConfig {
    override fun invoke(): ModalConfig = NoneModal.instance
}
