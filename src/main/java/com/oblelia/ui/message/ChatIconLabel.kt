package com.oblelia.ui.message

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.runtime.Composer

/**
 * Draws iconDrawable tinted with textColor and passes title along with it.
 */
class ChatIconLabel(
    private val iconDrawable: Int,
    private val dirty: Int,
    private val textColor: Long,
    private val title: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.v_2).F()) {
            (composer as androidx.compose.runtime.v_2).T()
        } else {
            androidx.compose.foundation.r_2.d(
                kotlinx.coroutines.e0_2.x(iconDrawable, composer),
                title,
                null,
                null,
                null,
                0.0f,
                androidx.compose.ui.graphics.l_2(
                    textColor,
                    5,
                    // Blend-mode filters need API 29; older devices fall back to a PorterDuff filter
                    if (Build.VERSION.SDK_INT >= 29) {
                        // Both branches use mode value 5, so the tint matches on every API level.
                        androidx.compose.ui.graphics.n_2.a.a(textColor, 5)
                    } else {
                        PorterDuffColorFilter(
                            androidx.compose.ui.graphics.b0_2.B(textColor),
                            androidx.compose.ui.graphics.b0_2.D(5),
                        )
                    },
                ),
                composer,
                8,
                60,
            )
        }
    }
}
