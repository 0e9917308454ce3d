package com.oblelia.data.model.performance

import androidx.compose.runtime.ProvidableCompositionLocal

/** The home screen's name for the composition's cold-start trace helper. */
val LocalPerformanceTracker: ProvidableCompositionLocal<ColdStartTraceHelper>
    get() = LocalColdStartTraceHelper

/** A trace point while home shows its loading state (onScreenAppear needs one before it). */
fun ColdStartTraceHelper.markLoadingStarted() = recordEvent("homeScreenLoading")

/** Home has loaded: the cold start ends on the home screen. */
fun ColdStartTraceHelper.markLoadingFinished() = onScreenAppear(TraceEvent.HOME)
