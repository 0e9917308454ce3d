/*
 * Suspends until themeFlow emits, then stores that first value in initialUserThemeSelection.
 */
package com.oblelia.util

import kotlinx.coroutines.flow.first

class ThemeLoader(
    private val dataStoreUtil: DataStoreUtil,
) {
    suspend fun load() {
        val theme = dataStoreUtil.themeFlow.first()
        dataStoreUtil.initialUserThemeSelection = theme
    }
}
