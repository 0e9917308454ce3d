package com.oblelia.ui.mainactivity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import com.oblelia.ui.components.modals.ModalConfig

/**
 * Holds the modal configuration in observable state; two holders are equal when their current
 * values are equal.
 */
class ModalUiStateHolder(modalConfig: ModalConfig) {
    /**
     * structuralEqualityPolicy means writing a config equal to the current one does not notify
     * readers.
     */
    val modalState: MutableState<ModalConfig> = mutableStateOf(modalConfig, structuralEqualityPolicy())
    
    /**
     * Equality and hash read the current state, so both change whenever modalState is written.
     */
    override fun equals(other: Any?): Boolean {
        return other is ModalUiStateHolder && modalState.value == other.modalState.value
    }
    
    override fun hashCode(): Int {
        return modalState.value.hashCode()
    }
}
