/*
 * Captures the changed flags and two callbacks so the validation section can be restarted later
 * with the same inputs.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.viewmodel.login.LoginUiEvent
import utils.CacheUtils

/**
 * `(Composer, Int) -> Unit` that recomposes [CacheUtils.EmailValidationSection] with the captured arguments.
 */
internal class EmailValidationContent(
    private val changed: Int,
    private val emailValidationStatusProvider: () -> Any?,
    private val onLoginEvent: (LoginUiEvent) -> Unit,
) : (Composer?, Int) -> Unit {
    /**
     * The composition argument is ignored; the stored flags, with their lowest bit set, go through
     * updateChangedFlags before reaching the section.
     */
    override fun invoke(composer: Composer?, composition: Int) = CacheUtils.EmailValidationSection(
        updateChangedFlags(changed or 1),
        composer,
        emailValidationStatusProvider,
        onLoginEvent,
    )
}
