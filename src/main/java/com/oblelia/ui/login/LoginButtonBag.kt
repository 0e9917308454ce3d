package com.oblelia.ui.login

import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.google.android.gms.internal.measurement.w4_2
import com.oblelia.ui.util.compose

/** The login screen's outlined button: the icon [iconRes] and the label [textRes] (OutlinedButtonIconTextContent). */
@Composable
fun w4_2.Companion.o(textRes: Int, iconRes: Int, onClick: () -> Unit) {
    OutlinedButton(onClick) { OutlinedButtonIconTextContent(iconRes, 0, textRes)(this, currentComposer, 0) }
}

/** [o] in the compiled form its restart lambda (LoginButtonComposable) calls. */
@Suppress("UNUSED_PARAMETER")
fun w4_2.Companion.o(textRes: Int, iconRes: Int, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
    composer.compose { o(textRes, iconRes, onClick) }
