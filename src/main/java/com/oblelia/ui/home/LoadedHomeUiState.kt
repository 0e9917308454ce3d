package com.oblelia.ui.home

/**
 * The loaded home state under the name its readers use.
 */
typealias LoadedHomeUiState = Loaded
