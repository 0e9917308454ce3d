package com.oblelia.ui.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.oblelia.ui.util.compose
import com.oblelia.ui.util.composeValue
import spacing.SmallFixedSpacer

/**
 * Icon, fixed spacer, then label, laid out in that order in the row. textRes is resolved twice,
 * once beside the icon and once as the label, so both use the same string.
 */
class OutlinedButtonIconTextContent(private val iconRes: Int, private val dirty: Int, private val textRes: Int,) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(outlinedButton: RowScope, composer: Composer, int: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((int and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.compose { Icon(
                painterResource(iconRes),
                stringResource(textRes),
                tint = Color.Unspecified,
            ) }
            SmallFixedSpacer(composer, 0)
            val text = composer.composeValue { stringResource(textRes) }
            val composerImpl = composer
            // The two startReplaceGroup calls here and the two endReplaceGroup calls below pair up. Keep
            // them paired when editing.
            composerImpl.startReplaceGroup(-1101528083)
            composerImpl.startReplaceGroup(-1478479910)
            val color = Color(4285427569L)
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
            composer.compose { Text(text, color = color) }
        }
    }
}
