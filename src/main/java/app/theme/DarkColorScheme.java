/*
 * Holds the dark set of theme colors as long fields and returns them through ColorScheme's
 * getters. Every value comes from Compose's Color factory applied to a literal, which yields the
 * packed long Compose uses for a color. primary and onPrimary are set by field initializers, which
 * run right after the ColorScheme constructor and before this constructor's body assigns all the
 * rest. Several roles share one literal, so changing a literal changes only the field it is
 * assigned to. ThemeSchemes creates one instance lazily and shares it with every caller.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class DarkColorScheme extends ColorScheme {
    /**
     * Because these two are set at declaration, both still hold 0 while the ColorScheme
     * constructor runs, and they get their values before this constructor's body starts.
     */
    public final long onPrimary = ColorKt.Color(4280558628L);
    public final long primary = ColorKt.Color(4279769112L);
    /**
     * These fields are assigned only in the constructor; Java requires each final field to be set
     * exactly once there, so a dropped or doubled assignment fails to compile.
     */
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long outline;
    public final long outlineVariant;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long inverseSurface;
    public final long inverseOnSurface;
    public final long inversePrimary;
    public final long surfaceTint;
    public final long scrim;
    public final long surfaceBright;
    public final long surfaceDim;
    public final long surfaceContainer;
    public final long surfaceContainerLow;
    public final long surfaceContainerHigh;
    public final long surfaceContainerLowest;
    public final long surfaceContainerHighest;
    public final long success;
    public final long onSuccess;
    public final long warning;
    public final long onWarning;
    public final long info;
    public final long onInfo;
    public final long gold;
    public final long silver;
    public final long bronze;
    public DarkColorScheme() {
        // Same literal as onTertiaryContainer and success, so those three getters return equal
        // values.
        primaryContainer = ColorKt.Color(4281414965L);
        onPrimaryContainer = ColorKt.Color(4282797646L);
        // Shared with surfaceContainerLow, surfaceContainerHighest and bronze.
        secondary = ColorKt.Color(4284310885L);
        // Same literal as onSecondaryContainer, outline, surfaceContainer and onWarning.
        onSecondary = ColorKt.Color(4294967295L);
        // LightColorScheme assigns the same literal to its secondaryContainer, so this color does
        // not differ between schemes.
        secondaryContainer = ColorKt.Color(3204448256L);
        onSecondaryContainer = ColorKt.Color(4294967295L);
        tertiary = ColorKt.Color(4289047724L);
        onTertiary = ColorKt.Color(4285758845L);
        // Shared with onError, inverseOnSurface and surfaceBright, and equal to the literal behind
        // ColorConstants.black.
        tertiaryContainer = ColorKt.Color(4278190080L);
        onTertiaryContainer = ColorKt.Color(4281414965L);
        // Same literal as onPrimaryContainer.
        background = ColorKt.Color(4282797646L);
        onBackground = ColorKt.Color(4282071742L);
        // surface's literal is used by no other field in this class.
        surface = ColorKt.Color(4279506013L);
        onSurface = ColorKt.Color(4280163968L);
        // Some colors are computed here without being kept.
        ColorKt.Color(4280953506L);
        // Shared with warning and info; LightColorScheme uses this literal for onBackground.
        surfaceVariant = ColorKt.Color(4284308702L);
        onSurfaceVariant = ColorKt.Color(4290032893L);
        outline = ColorKt.Color(4294967295L);
        // Same literal as LightColorScheme.outlineVariant.
        outlineVariant = ColorKt.Color(4294099216L);
        ColorKt.Color(4281542400L);
        error = ColorKt.Color(4285552384L);
        ColorKt.Color(4289957125L);
        ColorKt.Color(4292258053L);
        onError = ColorKt.Color(4278190080L);
        errorContainer = ColorKt.Color(4293088892L);
        ColorKt.Color(4281205005L);
        onErrorContainer = ColorKt.Color(4284875806L);
        ColorKt.Color(4289534016L);
        inverseSurface = ColorKt.Color(4293754523L);
        inverseOnSurface = ColorKt.Color(4278190080L);
        inversePrimary = ColorKt.Color(4280147374L);
        surfaceTint = ColorKt.Color(4278341693L);
        ColorKt.Color(4278561926L);
        scrim = ColorKt.Color(4280147374L);
        surfaceBright = ColorKt.Color(4278190080L);
        ColorKt.Color(4279769112L);
        // Same literal as onTertiary.
        surfaceDim = ColorKt.Color(4285758845L);
        surfaceContainer = ColorKt.Color(4294967295L);
        surfaceContainerLow = ColorKt.Color(4284310885L);
        ColorKt.Color(4285758845L);
        surfaceContainerHigh = ColorKt.Color(4280953506L);
        surfaceContainerLowest = ColorKt.Color(4279769112L);
        surfaceContainerHighest = ColorKt.Color(4284310885L);
        success = ColorKt.Color(4281414965L);
        ColorKt.Color(4279769112L);
        ColorKt.Color(4294967295L);
        onSuccess = ColorKt.Color(4291899483L);
        warning = ColorKt.Color(4284308702L);
        onWarning = ColorKt.Color(4294967295L);
        info = ColorKt.Color(4284308702L);
        ColorKt.Color(4279506013L);
        ColorKt.Color(4280953506L);
        onInfo = ColorKt.Color(4280953506L);
        // gold has a literal that no other field in either scheme uses.
        gold = ColorKt.Color(4287927546L);
        silver = ColorKt.Color(4293754523L);
        bronze = ColorKt.Color(4284310885L);
    }
    /**
     * Every getter returns its field unchanged and computes nothing, so a value can be changed
     * only by editing its literal above.
     */
    @Override
    public long getOnBackground() {
        return onBackground;
    }
    @Override
    public long getOnSurfaceVariant() {
        return onSurfaceVariant;
    }
    @Override
    public long getSurfaceVariant() {
        return surfaceVariant;
    }
    @Override
    public long getSurface() {
        return surface;
    }
    @Override
    public long getOutline() {
        return outline;
    }
    @Override
    public long getOnSurface() {
        // LightColorScheme returns this same value from getOnSurfaceVariant.
        return onSurface;
    }
    @Override
    public long getWarning() {
        return warning;
    }
    @Override
    public long getInfo() {
        return info;
    }
    @Override
    public long getOnInfo() {
        return onInfo;
    }
    @Override
    public long getOnWarning() {
        return onWarning;
    }
    @Override
    public long getSurfaceContainerLow() {
        // Equal to getSecondary, getSurfaceContainerHighest and getBronze.
        return surfaceContainerLow;
    }
    @Override
    public long getSurfaceContainer() {
        return surfaceContainer;
    }
    @Override
    public long getSurfaceDim() {
        return surfaceDim;
    }
    @Override
    public long getSurfaceContainerLowest() {
        // Equal to getPrimary, since both fields use one literal.
        return surfaceContainerLowest;
    }
    @Override
    public long getSuccess() {
        return success;
    }
    @Override
    public long getSurfaceContainerHighest() {
        return surfaceContainerHighest;
    }
    @Override
    public long getOnSuccess() {
        return onSuccess;
    }
    @Override
    public long getSurfaceContainerHigh() {
        // Equal to getOnInfo.
        return surfaceContainerHigh;
    }
    @Override
    public long getSecondaryContainer() {
        return secondaryContainer;
    }
    @Override
    public long getPrimary() {
        // Reads a field set at declaration rather than in the constructor.
        return primary;
    }
    @Override
    public long getSecondary() {
        // LightColorScheme returns this value from getTertiary, and its getSecondary returns this
        // class's tertiary.
        return secondary;
    }
    @Override
    public long getOnPrimary() {
        return onPrimary;
    }
    @Override
    public long getOnPrimaryContainer() {
        return onPrimaryContainer;
    }
    @Override
    public long getOnSecondary() {
        return onSecondary;
    }
    @Override
    public long getPrimaryContainer() {
        return primaryContainer;
    }
    @Override
    public long getOnTertiaryContainer() {
        return onTertiaryContainer;
    }
    @Override
    public long getBackground() {
        return background;
    }
    @Override
    public long getErrorContainer() {
        return errorContainer;
    }
    @Override
    public long getInverseSurface() {
        // Equal to getSilver.
        return inverseSurface;
    }
    @Override
    public long getInverseOnSurface() {
        return inverseOnSurface;
    }
    @Override
    public long getOnErrorContainer() {
        return onErrorContainer;
    }
    @Override
    public long getOnSecondaryContainer() {
        return onSecondaryContainer;
    }
    @Override
    public long getTertiary() {
        return tertiary;
    }
    @Override
    public long getTertiaryContainer() {
        return tertiaryContainer;
    }
    @Override
    public long getOnTertiary() {
        return onTertiary;
    }
    @Override
    public long getBronze() {
        return bronze;
    }
    @Override
    public long getSilver() {
        return silver;
    }
    @Override
    public long getGold() {
        return gold;
    }
    @Override
    public long getInversePrimary() {
        // Shares its literal with LightColorScheme.inversePrimary, as secondaryContainer and
        // outlineVariant also do, so it matches in both schemes.
        return inversePrimary;
    }
    @Override
    public long getScrim() {
        // Returns the same value as getInversePrimary.
        return scrim;
    }
    @Override
    public long getSurfaceTint() {
        return surfaceTint;
    }
    @Override
    public long getSurfaceBright() {
        return surfaceBright;
    }
    @Override
    public long getOutlineVariant() {
        return outlineVariant;
    }
    @Override
    public long getOnError() {
        return onError;
    }
    /**
     * error's literal appears nowhere else in this class, so no other getter returns it.
     */
    @Override
    public long getError() {
        return error;
    }
}
