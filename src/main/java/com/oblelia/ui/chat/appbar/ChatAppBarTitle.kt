/*
 * Supplies the app bar icon for the share fallback button, with a string resource as its content
 * description.
 */
package com.oblelia.ui.chat.appbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.oblelia.R

object ChatAppBarTitle {
    @Composable
    fun Instance() {
        Icon(
            painter = painterResource(R.drawable.png_poe_icon),
            contentDescription = stringResource(R.string.poe_share_to_messenger)
        )
    }
}
