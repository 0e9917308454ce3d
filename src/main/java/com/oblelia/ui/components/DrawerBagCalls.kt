package com.oblelia.ui.components

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.w4_2
import com.oblelia.ui.drawer.i
import com.oblelia.ui.util.compose

/** The drawer's legal links (w4_2.i) in the compiled form their restart lambda (ComposableChangedLambda) calls. */
fun w4_2.Companion.i(composer: Composer, changed: Int) = composer.compose { w4_2.i() }
