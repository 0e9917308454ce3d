package com.oblelia.ui.mainactivity

/** UI state of the main activity. */
data class MainActivityUiState(
    val modalUiState: ModalUiStateHolder
)
