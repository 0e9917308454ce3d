package com.oblelia.ui.message

import androidx.compose.material3.xj
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composeutil.ComposeHelpers
import kotlin.jvm.internal.Lambda
import stringpool.constants.PooledStrings
import theme.AppColors

/**
 * Restartable content picked by id. Ids 0, 1 and 2 run the same text branch. Any other id draws
 * the dotted placeholder row.
 */
class MessageTextLambda(val id: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {

  fun content(composer: Composer, changed: Int) {
    // Read once per call, though only ids 0 to 2 use it.
    val formatArg: String = PooledStrings.formatArg
    when (id) {
      0 -> {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        xj.b(ComposeHelpers.stringResource(2131821676, arrayOf<Any>(formatArg), composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 0, 0, 131070)
      }
      1 -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        xj.b(ComposeHelpers.stringResource(2131821676, arrayOf<Any>(formatArg), composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 0, 0, 131070)
      }
      2 -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        xj.b(ComposeHelpers.stringResource(2131821676, arrayOf<Any>(formatArg), composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 0, 0, 131070)
      }
      else -> {
        // Bit 0 of changed forces recomposition, so skipping needs it clear.
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        val modifier: Modifier = androidx.compose.foundation.u_2.a(androidx.compose.foundation.layout.h2.o(Modifier, 100f),
            androidx.compose.foundation.t_2(0, 0))
        val dots: String = kotlin.text.s_2.j0(40, ". ")
        val d = androidx.compose.ui.text.o0_2.d
        // The dotted text takes its color from the current theme's placeholder, so it follows
        // theme changes on recomposition.
        xj.b(dots, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
            androidx.compose.ui.text.o0_2.a(3, 16744446, AppColors.current(composer).placeholder, 0L, 0L, 0L, 0L, null, d,
                null, null, null, null), composer, 0, 3072, 57340)
      }
    }
  }

  override fun invoke(composer: Composer, changed: Int) {
    content(composer, changed)
  }

  companion object {
    /**
     * Id 3 falls through to the else branch, so this shared instance is the placeholder variant.
     */
    @JvmField
    val defaultInstance: MessageTextLambda = MessageTextLambda(3)
  }
}
