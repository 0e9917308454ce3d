/*
 * Title slot that passes the titleRes string to f5_2.g when titleRes is non-null and draws nothing
 * when it is null; the body is skipped when Compose reports no changed inputs.
 */
package com.oblelia.ui.components.dialog

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.f5_2
import androidx.compose.ui.res.stringResource
import com.oblelia.ui.util.compose

class TitleOnlyTextLambda(
    private val dirty: Int,
    private val titleRes: Int?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (titleRes != null) {
            composer.compose { f5_2.g(stringResource(titleRes)) }
        }
    }
}
