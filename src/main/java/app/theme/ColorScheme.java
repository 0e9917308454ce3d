/*
 * Declares the palette as abstract getters, one per colour role, each returning a packed Compose
 * colour long, the form in which Java sees a Compose Color. Kotlin code unpacks a value with
 * Color(value.toULong()), as the SemanticColors helpers do, and ColorInts.toArgb turns one into an
 * ARGB int.
 */
package app.theme;

/**
 * The app's color palette: DarkColorScheme and LightColorScheme each give every color as a packed
 * Compose color long.
 */
public abstract class ColorScheme {
    public abstract long getOnBackground();
    public abstract long getOnSurfaceVariant();
    public abstract long getSurfaceVariant();
    public abstract long getSurface();
    /**
     * SemanticColors uses outline for borders and unchecked checkboxes, and at 38% alpha for
     * disabled borders.
     */
    public abstract long getOutline();
    /**
     * onSurface backs primary text and icons, and at 38% alpha it backs disabled text, disabled
     * icons and disabled checkboxes.
     */
    public abstract long getOnSurface();
    public abstract long getWarning();
    public abstract long getInfo();
    public abstract long getOnInfo();
    public abstract long getOnWarning();
    public abstract long getSurfaceContainerLow();
    public abstract long getSurfaceContainer();
    public abstract long getSurfaceDim();
    public abstract long getSurfaceContainerLowest();
    public abstract long getSuccess();
    public abstract long getSurfaceContainerHighest();
    public abstract long getOnSuccess();
    public abstract long getSurfaceContainerHigh();
    public abstract long getSecondaryContainer();
    /**
     * primary backs accent and link text, checked checkboxes and primary buttons, and at 38% alpha
     * their disabled forms.
     */
    public abstract long getPrimary();
    public abstract long getSecondary();
    public abstract long getOnPrimary();
    public abstract long getOnPrimaryContainer();
    public abstract long getOnSecondary();
    public abstract long getPrimaryContainer();
    public abstract long getOnTertiaryContainer();
    public abstract long getBackground();
    public abstract long getErrorContainer();
    public abstract long getInverseSurface();
    public abstract long getInverseOnSurface();
    public abstract long getOnErrorContainer();
    public abstract long getOnSecondaryContainer();
    public abstract long getTertiary();
    public abstract long getTertiaryContainer();
    public abstract long getOnTertiary();
    public abstract long getBronze();
    public abstract long getSilver();
    public abstract long getGold();
    public abstract long getInversePrimary();
    public abstract long getScrim();
    public abstract long getSurfaceTint();
    public abstract long getSurfaceBright();
    public abstract long getOutlineVariant();
    public abstract long getOnError();
    public abstract long getError();
}
