package com.oblelia.data.model.performance

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The cold-start trace helper of the composition; MainActivity provides the app's one helper. */
val LocalColdStartTraceHelper: ProvidableCompositionLocal<ColdStartTraceHelper> =
    staticCompositionLocalOf { error("No ColdStartTraceHelper provided") }
