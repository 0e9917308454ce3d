package com.oblelia.ui.base

import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.oblelia.ui.util.compose
import widgets.AppBar

internal class AppBarTitleContent(
    @StringRes private val appBarTitleRes: Int,
    private val onBackPress: () -> Unit) : (Composer, Int) -> Unit {

    /**
     * changed goes unused; the title string is looked up from appBarTitleRes on every
     * call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        composer.compose { AppBar(
            title = stringResource(id = appBarTitleRes),
            onBackPress = onBackPress
        ) }
    }
}
