package com.oblelia.ui.patterns

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.ui.util.compose

/** f5_2.b, a plain wrapper of [content] (a box around it), in the compiled form ContentWrapperRecomposer calls. */
@Suppress("UNUSED_PARAMETER")
fun f5_2.Companion.b(content: (Composer, Int) -> Unit, composer: Composer?, changed: Int) =
    composer!!.compose { Box { content(currentComposer, 0) } }
