package com.oblelia.ui.login

import androidx.compose.runtime.Composer

/**
 * `(Composer, Int) -> Unit` that renders nothing.
 */
internal object EmptyContent : (Composer?, Int) -> Unit {
    /**
     * Draws nothing and ignores both arguments.
     */
    override fun invoke(composer: Composer?, composition: Int) = Unit
}
