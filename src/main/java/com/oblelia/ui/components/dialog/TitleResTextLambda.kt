/*
 * Title slot that, when titleRes is non-null, passes its string to f5_2.g with
 * FontWeight.SemiBold. A null titleRes draws nothing, and the body is skipped when Compose reports
 * no changed inputs.
 */
package com.oblelia.ui.components.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import com.google.android.gms.internal.measurement.f5_2
import androidx.compose.ui.res.stringResource
import com.oblelia.ui.util.compose

class TitleResTextLambda(
    private val dirty: Int,
    private val titleRes: Int?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (titleRes != null) {
            composer.compose { f5_2.g(stringResource(titleRes), fontWeight = FontWeight.SemiBold) }
        }
    }
}
