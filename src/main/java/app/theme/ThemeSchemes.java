package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.oblelia.ui.patterns.DarkModeKey;

import holder.LazyValue;

import util.CacheUtils;

public abstract class ThemeSchemes {
    public static final LazyValue DARK_SCHEME = CacheUtils.lazy(DarkColorScheme::new);
    public static final LazyValue LIGHT_SCHEME = CacheUtils.lazy(LightColorScheme::new);

    public static final ColorScheme currentScheme(Composer composer) {
        // The composer must be a ComposerImpl; any other implementation throws ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(-467761906);
        // DarkModeKey.local must hold a Boolean; a null value throws NullPointerException on
        // unboxing.
        boolean isDark = ((Boolean) composerImpl.o(DarkModeKey.local)).booleanValue();
        ColorScheme current = isDark ? darkScheme() : (LightColorScheme) LIGHT_SCHEME.getValue();
        composerImpl.v(false);
        return current;
    }

    public static final DarkColorScheme darkScheme() {
        // The cast holds because DARK_SCHEME is created from DarkColorScheme::new.
        return (DarkColorScheme) DARK_SCHEME.getValue();
    }

}
