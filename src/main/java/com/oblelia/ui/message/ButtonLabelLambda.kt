package com.oblelia.ui.message

import androidx.compose.foundation.layout.f2_2
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.o1_2
import androidx.compose.material3.a9_2
import androidx.compose.material3.xj
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.o0_2
import kotlin.jvm.internal.Lambda
import app.theme.AppDimens
import theme.AppTypography

/**
 * Row content in order: the label text, then a spacer, then an icon. Changing the order moves the
 * icon relative to the text.
 */
class ButtonLabelLambda(private val label: String) : Lambda<Unit>(3), (f2_2, Composer, Int) -> Unit {
  override fun invoke(
    rowScope: f2_2,
    composer: Composer,
    changed: Int,
  ) {
    // Skip when nothing changed and the composer allows skipping.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val style: o0_2 = AppTypography.buttonLabel
      xj.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 1572864, 65534)
      val companion = Modifier
      o1_2.d(h2.o(companion, AppDimens.buttonIconSpacing), composer)
      val iconModifier: Modifier = h2.l(companion, AppDimens.buttonIconSize)
      // The label is also passed to the icon call, so both use the same string.
      a9_2.b(kotlinx.coroutines.e0_2.x(2131230885, composer), label, iconModifier, 0L, composer, 392, 8)
    }
  }
}
