/*
 * Pairs a terms text resource with its required flag and an observable checked state.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Terms entry together with its checked state.
 */
data class TermsToCheck(
    val checked: MutableState<Boolean> = mutableStateOf(false),
    val required: Boolean,
    val text: Int,
) {
    /**
     * Each call creates its own state, while copy() shares the existing one.
     */
    constructor(required: Boolean, text: Int) : this(mutableStateOf(false), required, text)
}
