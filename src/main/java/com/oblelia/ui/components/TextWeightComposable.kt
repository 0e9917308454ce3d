/*
 * Restart lambda that keeps text, modifier and font weight and passes them to f5_2.l with the
 * given composer.
 */
package com.oblelia.ui.components

import com.google.android.gms.internal.measurement.l
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

class TextWeightComposable(private val text: String, private val modifier: Modifier, private
                           val fontWeight: FontWeight?, private val changed: Int,
                           private val default: Int) : (Composer, Int) -> Unit {
  public override fun invoke(composer: Composer, force: Int) {
    // Setting bit 1 through updateChangedFlags forces recomposition when the call is restarted.
    com.google.android.gms.internal.measurement.f5_2.l(text, modifier, fontWeight, composer,
        updateChangedFlags(changed or 1), default)
  }
}
