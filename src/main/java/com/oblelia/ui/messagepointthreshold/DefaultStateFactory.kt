package com.oblelia.ui.messagepointthreshold

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * [DefaultStateFactory]
 *
 * Creates a state with a null value and the structural equality policy.
 */
object DefaultStateFactory : () -> Any? {

    /**
     * Every call creates a new, separate state holding null.
     */
    override fun invoke(): Any? = mutableStateOf(null, structuralEqualityPolicy())
}
