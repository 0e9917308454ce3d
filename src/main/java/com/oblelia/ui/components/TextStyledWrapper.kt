/*
 * Restart lambda that stores text, modifier, font weight, alignment and line height and passes
 * them to f5_2.m with the composer.
 */
package com.oblelia.ui.components

import com.google.android.gms.internal.measurement.m
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

class TextStyledWrapper(
  private val text: String,
  private val modifier: Modifier,
  private val fontWeight: FontWeight?,
  private val textAlign: TextAlign?,
  private val lineHeight: Long,
  private val changed: Int,
  private val default: Int,
) : (Composer, Int) -> Unit {
  public override fun invoke(composer: Composer, force: Int) {
    // The changed mask gets its lowest bit set through updateChangedFlags, which forces the
    // restarted call to recompose.
    com.google.android.gms.internal.measurement.f5_2.m(text, modifier, fontWeight, textAlign, lineHeight,
        composer, updateChangedFlags(changed or 1), default)
  }
}
