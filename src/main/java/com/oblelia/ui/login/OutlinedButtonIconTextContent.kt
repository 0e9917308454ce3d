package com.oblelia.ui.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.a9_2
import androidx.compose.material3.xj
import androidx.compose.runtime.Composer
import resources.ComposeResources
import app.ui.compose.UiComposablesKt

/**
 * Icon, fixed spacer, then label, laid out in that order in the row. textRes is resolved twice,
 * once beside the icon and once as the label, so both use the same string.
 */
class OutlinedButtonIconTextContent(private val iconRes: Int, private val dirty: Int, private val textRes: Int,) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(outlinedButton: RowScope, composer: Composer, int: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((int and 0x51) == 16 && (composer as androidx.compose.runtime.v_2).F()) {
            (composer as androidx.compose.runtime.v_2).T()
        } else {
            a9_2.b(
                kotlinx.coroutines.e0_2.x(iconRes, composer),
                ComposeResources.stringResource(textRes, composer),
                null,
                androidx.compose.ui.graphics.u_2.g,
                composer,
                3080,
                4
            )
            UiComposablesKt.SmallFixedSpacer(composer, 0)
            val text = ComposeResources.stringResource(textRes, composer)
            val composerImpl = composer as androidx.compose.runtime.v_2
            // The two Z calls here and the two v(false) calls below come in equal numbers. Keep
            // them paired when editing.
            composerImpl.Z(-1101528083)
            composerImpl.Z(-1478479910)
            val color = androidx.compose.ui.graphics.b0_2.c(4285427569L)
            composerImpl.v(false)
            composerImpl.v(false)
            xj.b(
                text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131066
            )
        }
    }
}
