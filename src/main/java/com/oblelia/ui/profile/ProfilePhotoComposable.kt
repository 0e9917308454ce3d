/*
 * Shows a profile photo loaded asynchronously by Coil, with no content description, so
 * accessibility services treat it as decorative.
 */
package com.oblelia.ui.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

@Composable
internal fun ProfilePhotoComposable(
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    profilePhotoUrl: Any?,
) {
    // The model is passed through untyped, so Coil decides how to load it.
    AsyncImage(
        model = profilePhotoUrl,
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
    )
}
