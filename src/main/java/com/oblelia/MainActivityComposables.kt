package com.oblelia

import androidx.compose.runtime.Composable

/**
 * The fixed contents MainActivity's shell lays around its modal host: the navigation host first,
 * and the empty placeholder after it.
 */
object MainActivityComposables {
    val startContent: @Composable () -> Unit = NavHostContentComposable.navHostContent

    val endContent: @Composable () -> Unit = NavHostContentComposable.placeholderContent
}
