/*
 * Selects the dark or light color scheme from the LocalDarkMode composition local; each scheme is
 * built once, lazily, and then shared by every caller.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.oblelia.ui.patterns.WindowPatternsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ThemeSchemes {
    /**
     * LazyKt.lazy uses Kotlin's synchronized default, so each scheme's constructor runs at most
     * once, on the first getValue, even across threads.
     */
    public static final Lazy DARK_SCHEME = LazyKt.lazy(DarkColorScheme::new);
    public static final Lazy LIGHT_SCHEME = LazyKt.lazy(LightColorScheme::new);

    public static final ColorScheme currentScheme(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Must be paired with the endReplaceGroup below before returning, which is why the result
        // is held in current instead of being returned from the branch.
        composerImpl.startReplaceGroup(-467761906);
        // LocalDarkMode must hold a Boolean; a null value throws NullPointerException on
        // unboxing.
        boolean isDark = ((Boolean) composerImpl.consume(WindowPatternsKt.getLocalDarkMode())).booleanValue();
        ColorScheme current = isDark ? darkScheme() : (LightColorScheme) LIGHT_SCHEME.getValue();
        composerImpl.endReplaceGroup();
        return current;
    }

    public static final DarkColorScheme darkScheme() {
        return (DarkColorScheme) DARK_SCHEME.getValue();
    }

}
