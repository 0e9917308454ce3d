/*
 * Theme callback that ignores its AppTheme argument and is shared through one INSTANCE.
 */
package com.oblelia.ui.settings

import com.oblelia.ui.theme.AppTheme

private class ThemeCheckLambda : (AppTheme) -> Unit {
    override fun invoke(appTheme: AppTheme) {
    }

    companion object {
        val INSTANCE: (AppTheme) -> Unit = ThemeCheckLambda()
    }
}
