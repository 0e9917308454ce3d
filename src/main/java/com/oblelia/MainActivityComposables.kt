package com.oblelia

import androidx.compose.runtime.Composable

/**
 * The fixed contents MainActivity's shell lays around its modal host: the navigation host first,
 * and the offline banner over it.
 */
object MainActivityComposables {
    val startContent: @Composable () -> Unit = NavHostContentComposable.navHostContent

    val endContent: @Composable () -> Unit = { com.oblelia.ui.components.NetworkStatusBanner() }
}
