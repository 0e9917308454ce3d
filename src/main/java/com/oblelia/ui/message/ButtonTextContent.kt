/*
 * Draws the inside of a button row: the given text takes the remaining width, then an
 * external-link icon sits at the row's end. Both take their colors from the current theme scheme,
 * which is read through the composer.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.oblelia.R
import app.theme.ThemeSchemes
import app.theme.AppDimens
import app.theme.TypographyStyles
import androidx.compose.ui.res.painterResource
import com.oblelia.ui.util.compose
import app.theme.secondaryText
import app.theme.textOnPrimary

class ButtonTextContent(
    private val text: AnnotatedString
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) = composer.compose {
        Text(
            text = text,
            modifier = with(rowScope) {
                // Weight 1f with fill gives the text all the width the icon leaves. A long label
                // is therefore limited to that width and does not push the icon out of the row.
                // The end padding keeps a gap of iconSpacing before the icon.
                Modifier
                    .weight(weight = 1f, fill = true)
                    .padding(end = AppDimens.iconSpacing)
            },
            color = ThemeSchemes.currentScheme(composer).textOnPrimary(),
            style = TypographyStyles.TITLE_MEDIUM_REGULAR,
            textAlign = TextAlign.Start
        )
        // The icon uses the button's plain text as its content description, so accessibility
        // services read the same label as the visible text.
        Icon(
            painter = painterResource(R.drawable.ic_external_link),
            contentDescription = text.text,
            modifier = Modifier.size(size = AppDimens.iconSize),
            tint = ThemeSchemes.currentScheme(composer).secondaryText
        )
    }
}
