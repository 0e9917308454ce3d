/*
 * Every call returns NoneScreenConfig.instance; it takes no input and keeps no state.
 */
package com.oblelia.ui.base

import com.oblelia.ui.components.screens.NoneScreenConfig
import com.oblelia.ui.components.screens.ScreenConfig

internal object DefaultSnackbarProvider : () -> ScreenConfig {
    override fun invoke(): ScreenConfig = NoneScreenConfig.instance
}
