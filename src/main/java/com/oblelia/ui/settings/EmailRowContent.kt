/*
 * Renders one email entry in a column, unless composition can be skipped. It emits a horizontal
 * row holding a button labelled with the remove string and a text button that shows the address.
 * Both buttons get click handlers built from the same view model and email, so each handler is
 * tied to this row's address.
 */
package com.oblelia.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.R
import com.oblelia.ui.pdl.components.ButtonVariant
import com.oblelia.ui.util.compose
import components.PrimaryButton
import components.TextButton
import theme.Spacing
import util.stringResource

/**
 * Serves as the content lambda of a column, receiving the scope, the composer and the change flags
 * in that order.
 */
class EmailRowContent(
    private val viewModel: SettingsBaseViewModel,
    private val email: String,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        flags: Int,
    ) {
        // Nothing changed since the last composition: keep what is already there
        if ((flags and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        f5_2.g(email, null, null, null, null, 0L, composer, 0, 62)
        composer.compose { Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.rowSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label comes from the remove string resource, and the click handler is built
            // again on each composition from this row's view model and email.
            PrimaryButton(
                stringResource(R.string.remove, composer),
                ButtonVariant.PRIMARY,
                null,
                false,
                EmailPrimaryButtonClick(viewModel, email),
                composer,
                48,
                12,
            )
            // The address itself is the label here, and the click handler carries the same view
            // model and email as the primary button.
            TextButton(
                email,
                EmailTextButtonClick(viewModel, email),
                composer,
                0,
            )
        } }
    }
}
