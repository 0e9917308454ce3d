package app.font

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

/**
 * The android.graphics.Typeface style for a Compose weight and style value, as Compose's own
 * (internal, so not callable here) getAndroidTypefaceStyle maps them: weights from W600 up are
 * bold, style 1 (FontStyle.Italic) is italic.
 */
object TypefaceStyles {
    fun toTypefaceStyle(fontWeight: FontWeight, fontStyle: Int): Int {
        val isBold = fontWeight >= FontWeight.W600
        val isItalic = fontStyle == 1
        return if (isItalic && isBold) Typeface.BOLD_ITALIC
        else if (isItalic) Typeface.ITALIC
        else if (isBold) Typeface.BOLD
        else Typeface.NORMAL
    }
}
