/*
 * Immutable bundle of a Context, a Coil ImageLoader and a placeholder Drawable, all set once by
 * the constructor and exposed as public final fields.
 */
package com.oblelia.ui.components;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ImageLoadRequest {
    public final coil.ImageLoader imageLoader;
    public final Context context;
    public final Drawable placeholder;

    public ImageLoadRequest(
            Context context,
            coil.ImageLoader imageLoader,
            Drawable placeholder
    ) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.placeholder = placeholder;
    }
}
