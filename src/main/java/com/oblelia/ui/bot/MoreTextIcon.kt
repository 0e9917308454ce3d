/*
 * Draws ic_more_horiz from the data module's R in the secondary text colour, with moreText as its
 * accessibility description.
 */
package com.oblelia.ui.bot

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.oblelia.data.R
import theme.AppColors

class MoreTextIcon(private val moreText: String) {
    @Composable
    operator fun invoke(selected: Boolean) {
        Icon(
            painter = painterResource(R.drawable.ic_more_horiz),
            contentDescription = moreText,
            tint = AppColors.current.textSecondary
        )
    }
}
