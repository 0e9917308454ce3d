package com.oblelia.viewmodel.home

import app.pelvivel.PelviVelModel
import com.oblelia.ui.home.LoadedHomeUiState

/** The loaded home state's bot: its selected bot. */
internal val LoadedHomeUiState.bot: PelviVelModel get() = selectedBot
