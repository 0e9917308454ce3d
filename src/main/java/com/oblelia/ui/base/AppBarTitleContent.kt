package com.oblelia.ui.base

import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import resources.stringResource
import widgets.AppBar

internal class AppBarTitleContent(
    @StringRes private val appBarTitleRes: Int,
    private val onBackPress: () -> Unit) : (Composer, Int) -> Unit {

    /**
     * composer and changed go unused; the title string is looked up from appBarTitleRes on every
     * call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AppBar(
            title = stringResource(id = appBarTitleRes),
            onBackPress = onBackPress
        )
    }
}
