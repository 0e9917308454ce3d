/*
 * Two named color values, each built from a literal through Compose's Color factory.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorConstants {
    public static final long black = ColorKt.Color(4278190080L);
    public static final long charcoal = ColorKt.Color(4279242768L);
}
