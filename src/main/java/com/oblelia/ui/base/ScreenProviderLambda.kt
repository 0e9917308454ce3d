/*
 * Supplies the default screen configuration by returning the shared NoneScreenConfig instance on
 * every call.
 */
package com.oblelia.ui.base

import com.oblelia.ui.components.screens.NoneScreenConfig
import com.oblelia.ui.components.screens.ScreenConfig

object ScreenProviderLambda : () -> ScreenConfig {
    override fun invoke(): ScreenConfig = NoneScreenConfig.instance
}
