/*
 * Draws a single icon whose image and content description both come from fixed numeric resource
 * IDs.
 */
package com.oblelia.ui.home.appbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun AppBarContent()
{
    Icon(

        painterResource(2131231165),
        stringResource(2131821694)

    )
}
