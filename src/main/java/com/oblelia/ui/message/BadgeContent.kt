/*
 * Draws a badge as a text label followed by a filled bolt icon. They are emitted as two sibling
 * nodes with no wrapper, so the caller's layout scope decides how they line up.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.oblelia.R
import app.theme.AppDimens
import app.theme.TypographyStyles

@Composable
fun BadgeContent(badgeString: String) {
    Text(
        modifier = Modifier
            .padding(horizontal = AppDimens.defaultSpacing, vertical = AppDimens.verticalPadding),
        text = badgeString,
        style = TypographyStyles.TITLE_SMALL_MEDIUM,
    )

    // With a null contentDescription, accessibility services skip the icon and read only the badge
    // text.
    Icon(
        painter = painterResource(R.drawable.ic_bolt_filled),
        contentDescription = null,
        modifier = Modifier
            .padding(end = AppDimens.defaultSpacing)
            .size(AppDimens.iconSize)
    )
}
