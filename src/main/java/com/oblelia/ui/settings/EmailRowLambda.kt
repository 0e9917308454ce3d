/*
 * Renders the primary email row's label: small title text from the primary_email string resource
 * in the theme's secondary text color, after handing the email to f5_2.g.
 */
package com.oblelia.ui.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppColors
import app.theme.TypographyStyles
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.R
import androidx.compose.ui.res.stringResource as stringResourceOf

class EmailRowLambda(
    private val primaryEmail: String
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        f5_2.g(primaryEmail)
        // The text is the resource label alone; the email string is used only by the call above.
        Text(
            text = stringResourceOf(R.string.primary_email),
            style = TypographyStyles.TITLE_SMALL_REGULAR,
            color = AppColors.current.textSecondary
        )
    }
}
