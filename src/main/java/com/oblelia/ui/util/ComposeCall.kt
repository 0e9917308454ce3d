package com.oblelia.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Composes [content] into the composition this composer is composing, the way a compiled composable
 * lambda is invoked. The app's compiled composables hold their composer as a plain argument, and
 * Kotlin calls a library composable only from composable code; this joins the two.
 */
@Suppress("UNCHECKED_CAST")
fun Composer.compose(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 0)
}

/**
 * The value [content] computes in the composition this composer is composing: the same bridge as
 * [compose], for a composable that returns a value (a painter, a string resource).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.composeValue(content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(this, 0)
