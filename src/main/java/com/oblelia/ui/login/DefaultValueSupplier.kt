/*
 * Enum constants act as zero-argument suppliers: ReturnUnit yields Unit and ReturnTheme yields
 * NoneModal.instance.
 */
package com.oblelia.ui.login

import com.oblelia.ui.components.modals.NoneModal

internal enum class DefaultValueSupplier : () -> Any {
    ReturnUnit {
        override fun invoke(): Unit = Unit
    },
    ReturnTheme {
        override fun invoke(): NoneModal = NoneModal.instance
    },
    ;

    abstract override fun invoke(): Any
}
