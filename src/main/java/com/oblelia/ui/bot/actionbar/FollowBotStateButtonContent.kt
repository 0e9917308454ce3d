package com.oblelia.ui.bot.actionbar

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.ui.graphics.b0_2
import androidx.compose.ui.graphics.l_2
import androidx.compose.ui.graphics.n_2
import kotlinx.coroutines.e0_2
import resources.Strings
import app.theme.ThemeSchemes

class FollowBotStateButtonContent(
    private val viewerIsFollower: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // changed and 0xb equals 2 only when bit 2 is set and bits 1 and 8 are clear, e.g. 6 but
        // not 3.
        if ((changed and 0xb) == 2 && (composer as v_2).F()) {
            composer.T()
        } else {
            val isFollower = viewerIsFollower
            // Text and icon both follow viewerIsFollower, so the content description always
            // matches the icon shown.
            val textRes = if (isFollower) 2131821005 else 2131821001
            val painter = e0_2.x(if (isFollower) 2131231327 else 2131231326, composer)
            val contentDescription = Strings.stringResource(textRes, composer)
            // The same icon colour feeds both the API 29+ filter and the PorterDuff fallback.
            val color = ThemeSchemes.currentScheme(composer).iconColor()
            // Tints the icon; the platform blend-mode filter exists from API 29 on
            androidx.compose.foundation.r_2.d(
                painter,
                contentDescription,
                null,
                null,
                null,
                0f,
                l_2(
                    color,
                    5,
                    if (Build.VERSION.SDK_INT >= 29) n_2.a.a(color, 5)
                    else PorterDuffColorFilter(b0_2.B(color), b0_2.D(5))
                ),
                composer,
                8,
                60
            )
        }
    }
}
