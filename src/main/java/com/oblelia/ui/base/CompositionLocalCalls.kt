package com.oblelia.ui.base

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

/** [value] provided to this local, in the form ModalBody calls it. */
internal fun <T> ProvidableCompositionLocal<T>.b(value: T): ProvidedValue<T> = provides(value)
