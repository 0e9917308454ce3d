package com.oblelia.ui.home

/**
 * The loaded home state is [Loaded]; several readers name it so.
 */
typealias LoadedHomeUiState = Loaded
