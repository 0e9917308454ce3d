/*
 * Draws the content of a button row: the label text in the app's button label style, a fixed-width
 * spacer, then a fixed-size icon. It runs inside a RowScope, and the children are laid out in the
 * order they are emitted.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.layout.RowScope as f2_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle as o0_2
import com.oblelia.ui.util.compose
import kotlin.jvm.internal.Lambda
import app.theme.AppDimens
import theme.AppTypography

class ButtonLabelLambda(private val label: String) : Lambda<Unit>(3), (f2_2, Composer, Int) -> Unit {
  override fun invoke(
    rowScope: f2_2,
    composer: Composer,
    changed: Int,
  ) {
    // Skip when nothing changed and the composer allows skipping.
    if ((changed and 0x51) == 16 && composer.skipping) {
      // For example changed = 0x12 gives 0x12 and 0x51 = 0x10 = 16, so the group is skipped while
      // composer.skipping is true; changed = 0x13 gives 0x11 and the row is drawn.
      composer.skipToGroupEnd()
    } else {
      val style: o0_2 = AppTypography.buttonLabel
      composer.compose { Text(label, style = style) }
      val companion = Modifier
      // The spacer sits between text and icon only because it is emitted between them; reordering
      // these calls reorders the row.
      composer.compose { Spacer(companion.width(AppDimens.buttonIconSpacing)) }
      val iconModifier: Modifier = companion.size(AppDimens.buttonIconSize)
      // The label string doubles as the icon's content description, so both always show the same
      // text.
      composer.compose { Icon(painterResource(2131230885), label, iconModifier) }
    }
  }
}
