/*
 * Row content that draws the icon from iconRes with a fixed tint, centred vertically and padded by
 * the app's content padding. It matches the kind-0 icon of ButtonContentLambda2, except that the
 * icon and tint come from the constructor rather than the theme.
 */
package com.oblelia.ui.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.AppDimens
import com.oblelia.R
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.oblelia.ui.util.compose

class TintedIconLambda(
    private val iconRes: Int,
    private val tint: Color
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        p2.compose { Icon(
            painterResource(iconRes),
            contentDescription = stringResource(R.string.app),
            modifier = with(p1) {
                // The vertical align modifier needs the RowScope receiver, so the modifier is
                // built inside with(p1).
                Modifier
                    .align(Alignment.CenterVertically)
                    .padding(AppDimens.contentPadding)
            },
            tint = tint,
        ) }
    }
}
