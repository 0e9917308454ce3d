/*
 * Supplies a reusable button label: when invoked inside a RowScope it shows a single Text read
 * from a fixed string resource.
 */
package com.oblelia.ui.phone_number

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Lambda

class ButtonLabelContent(arity: Int) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            stringResource(
                2131820760
            )
        )
    }

    companion object {
        @JvmField
        val INSTANCE: ButtonLabelContent = ButtonLabelContent(3)
    }
}
