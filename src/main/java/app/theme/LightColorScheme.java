/*
 * Holds the light set of theme colors, field for field parallel to DarkColorScheme, and returns
 * them through ColorScheme's getters. The first sixteen fields, primary through onSurface, are set
 * by field initializers; the constructor body assigns the remaining twenty-nine. Each value is a
 * literal passed through Compose's Color factory. Several roles share one literal, and a few
 * literals also match the dark scheme. ThemeSchemes builds one instance lazily when dark mode is
 * off and shares it.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class LightColorScheme extends ColorScheme {
    /**
     * Same literal as tertiaryContainer, outline, inverseOnSurface and onWarning.
     */
    public final long primary = ColorKt.Color(4294967295L);
    /**
     * Same literal as surfaceContainerLowest.
     */
    public final long onPrimary = ColorKt.Color(4294440951L);
    public final long primaryContainer = ColorKt.Color(4294046450L);
    /**
     * Shared with onTertiaryContainer and success.
     */
    public final long onPrimaryContainer = ColorKt.Color(4293191655L);
    public final long secondary = ColorKt.Color(4289047724L);
    /**
     * Shared with onSecondaryContainer, onError, surfaceBright and surfaceContainer, and equal to
     * ColorConstants.black's literal.
     */
    public final long onSecondary = ColorKt.Color(4278190080L);
    public final long secondaryContainer = ColorKt.Color(3204448256L);
    public final long onSecondaryContainer = ColorKt.Color(4278190080L);
    public final long tertiary = ColorKt.Color(4284310885L);
    /**
     * Same literal as surfaceDim.
     */
    public final long onTertiary = ColorKt.Color(4287469206L);
    public final long tertiaryContainer = ColorKt.Color(4294967295L);
    public final long onTertiaryContainer = ColorKt.Color(4293191655L);
    /**
     * background's literal is used by no other field.
     */
    public final long background = ColorKt.Color(4291810259L);
    /**
     * DarkColorScheme uses this literal for surfaceVariant, warning and info.
     */
    public final long onBackground = ColorKt.Color(4284308702L);
    public final long surface = ColorKt.Color(4293651711L);
    public final long onSurface = ColorKt.Color(4292006654L);
    /**
     * Assigned in the constructor body below; Java rejects the class if any of these is left
     * unassigned or set twice.
     */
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

    public LightColorScheme() {
        // Some colors are computed here without being kept.
        ColorKt.Color(4286085362L);
        // Shared with warning, info and gold; DarkColorScheme holds this literal in onBackground.
        surfaceVariant = ColorKt.Color(4282071742L);
        // Same literal as DarkColorScheme.onSurface.
        onSurfaceVariant = ColorKt.Color(4280163968L);
        outline = ColorKt.Color(4294967295L);
        outlineVariant = ColorKt.Color(4294099216L);
        ColorKt.Color(4294965733L);
        error = ColorKt.Color(4294831540L);
        ColorKt.Color(4294762622L);
        ColorKt.Color(4287919104L);
        onError = ColorKt.Color(4278190080L);
        errorContainer = ColorKt.Color(4289534016L);
        ColorKt.Color(4294632425L);
        onErrorContainer = ColorKt.Color(4294223547L);
        ColorKt.Color(4293088892L);
        // Same literal as silver.
        inverseSurface = ColorKt.Color(4287236652L);
        inverseOnSurface = ColorKt.Color(4294967295L);
        // Same literal as DarkColorScheme.inversePrimary.
        inversePrimary = ColorKt.Color(4280147374L);
        surfaceTint = ColorKt.Color(4293524728L);
        ColorKt.Color(4280147374L);
        // Unlike in the dark scheme, scrim here has its own literal, not inversePrimary's.
        scrim = ColorKt.Color(4278555506L);
        surfaceBright = ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        surfaceDim = ColorKt.Color(4287469206L);
        surfaceContainer = ColorKt.Color(4278190080L);
        surfaceContainerLow = ColorKt.Color(4289047724L);
        ColorKt.Color(4287469206L);
        surfaceContainerHigh = ColorKt.Color(4286085362L);
        surfaceContainerLowest = ColorKt.Color(4294440951L);
        surfaceContainerHighest = ColorKt.Color(4289047724L);
        success = ColorKt.Color(4293191655L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        onSuccess = ColorKt.Color(4289534016L);
        warning = ColorKt.Color(4282071742L);
        onWarning = ColorKt.Color(4294967295L);
        info = ColorKt.Color(4282071742L);
        ColorKt.Color(4293651711L);
        ColorKt.Color(4290032893L);
        onInfo = ColorKt.Color(4290032893L);
        gold = ColorKt.Color(4282071742L);
        silver = ColorKt.Color(4287236652L);
        bronze = ColorKt.Color(4289047724L);
    }
    /**
     * Getters return the fields as stored; ThemeSchemes keeps a single instance, so every caller
     * reads the same values.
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
        // Matches DarkColorScheme.getOutline, and both use the same literal as this class's
        // getPrimary.
        return outline;
    }
    /**
     * onSurface's literal is used by no other field in either scheme.
     */
    @Override
    public long getOnSurface() {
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
        // Equal to getErrorContainer.
        return onSuccess;
    }
    @Override
    public long getSurfaceContainerHigh() {
        return surfaceContainerHigh;
    }
    @Override
    public long getSecondaryContainer() {
        // Matches DarkColorScheme.getSecondaryContainer, as getOutlineVariant matches its dark
        // counterpart.
        return secondaryContainer;
    }
    @Override
    public long getPrimary() {
        return primary;
    }
    @Override
    public long getSecondary() {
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
        // Returns the value DarkColorScheme gives for secondary.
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
        return inversePrimary;
    }
    @Override
    public long getScrim() {
        return scrim;
    }
    @Override
    public long getSurfaceTint() {
        // surfaceTint's literal differs from the dark scheme's, and no other field here shares it.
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
    /**
     * Matches DarkColorScheme.getOnError, and getSurfaceBright and getOnWarning also match their
     * dark counterparts.
     */
    @Override
    public long getOnError() {
        return onError;
    }
    /**
     * error's literal appears only once in this class.
     */
    @Override
    public long getError() {
        return error;
    }
}
