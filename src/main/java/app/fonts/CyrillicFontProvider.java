/*
 * Supplies the font resource path and the Unicode block set for Cyrillic text through
 * LanguageFont; getSelf returns the provider itself.
 */
package app.fonts;

import fontsupport.LanguageFont;

public class CyrillicFontProvider implements LanguageFont {
    @Override
    public final String getFontPath() {
        return "fonts/language_cyrillic.xml";
    }

    @Override
    public final Character.UnicodeBlock[] getUnicodeBlocks() {
        return new Character.UnicodeBlock[] { Character.UnicodeBlock.CYRILLIC };
    }

    @Override
    public final Object getSelf() {
        return this;
    }
}
