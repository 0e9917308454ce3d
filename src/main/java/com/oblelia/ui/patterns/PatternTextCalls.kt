package com.oblelia.ui.patterns

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.ui.util.compose

/** f5_2.i (a line of text) in the compiled form PreviewContent calls: a null modifier or style takes its default. */
fun f5_2.Companion.i(text: String, modifier: Modifier?, fontWeight: FontWeight?, style: TextStyle?, composer: Composer?, changed: Int, default: Int) =
    composer!!.compose { f5_2.i(text, modifier ?: Modifier, fontWeight, style ?: LocalTextStyle.current) }
