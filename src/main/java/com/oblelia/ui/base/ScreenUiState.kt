package com.oblelia.ui.base

import com.oblelia.ui.components.modals.ModalConfig
import com.oblelia.ui.components.screens.NoneScreenConfig
import com.oblelia.ui.components.screens.ScreenConfig

/**
 * Base UI state of a screen: the modal and the snackbar it shows.
 */
abstract class ScreenUiState @JvmOverloads constructor(
    open val modalUiModel: ModalConfig,
    open val snackbarUiModel: ScreenConfig = NoneScreenConfig.instance,
)
