/*
 * Restart lambda that stores text, modifier, color, font weight, alignment, style and line height,
 * and passes them all to f5_2.j together with the composer.
 */
package com.oblelia.ui.components

import com.google.android.gms.internal.measurement.j
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

class TextStyledComposable(
  private val text: String,
  private val modifier: Modifier,
  private val color: Long,
  private val fontWeight: FontWeight?,
  private val textAlign: TextAlign?,
  private val style: TextStyle,
  private val lineHeight: Long,
  private val changed: Int,
  private val default: Int,
) : (Composer, Int) -> Unit {
  public override fun invoke(composer: Composer, force: Int) {
    // Setting the lowest bit with updateChangedFlags(changed or 1) marks the call as forced, so
    // the restarted composable does not skip on unchanged arguments. The default mask is passed on
    // unchanged.
    com.google.android.gms.internal.measurement.f5_2.j(text, modifier, color, fontWeight, textAlign, style,
        lineHeight, composer, updateChangedFlags(changed or 1), default)
  }
}
