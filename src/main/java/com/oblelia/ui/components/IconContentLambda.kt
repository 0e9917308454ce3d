/*
 * Draws an Icon whose painter and content description come from resource ids, so the icon can be
 * passed as composable content. Both ids must name existing drawable and string resources.
 */
package com.oblelia.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

internal class IconContentLambda(
    @JvmField
    val iconResId: Int,
    @JvmField
    val contentDescriptionResId: Int,
    private val iconModifier: Modifier
) {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(iconResId),
            contentDescription = stringResource(contentDescriptionResId),
            modifier = iconModifier
        )
    }
}
