/*
 * Defines fixed Compose text styles named by size and weight, from 11sp to 20sp in Light, Normal
 * and Medium. Each line height is 1.4 times its font size, so 14sp gets 19.6sp, with one exception
 * noted below. Properties initialise top to bottom after the init block, and sectionTitle is an
 * alias that points at an existing style instead of defining a new one.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TypographyStyles {
    // Styles that are built but not kept
    init {
        // The first matches LABEL_SMALL_REGULAR; the 11sp Light one has no named property.
        TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Normal, lineHeight = 15.4.sp)
        TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Light, lineHeight = 15.4.sp)
    }

    val DISPLAY_MEDIUM_LIGHT = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Light, lineHeight = 28.sp)
    val DISPLAY_SMALL_LIGHT = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Light, lineHeight = 25.2.sp)
    val TITLE_LARGE_MEDIUM = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 22.4.sp)
    val TITLE_LARGE_LIGHT = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Light, lineHeight = 22.4.sp)
    val TITLE_LARGE_REGULAR = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 22.4.sp)
    /**
     * Breaks the 1.4 ratio: 18sp with a 26sp line height, where DISPLAY_SMALL_LIGHT uses 25.2sp.
     */
    val DISPLAY_SMALL_REGULAR = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, lineHeight = 26.sp)
    val TITLE_MEDIUM_REGULAR = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 19.6.sp)
    val TITLE_MEDIUM_LIGHT = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Light, lineHeight = 19.6.sp)
    val TITLE_MEDIUM_MEDIUM = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 19.6.sp)
    val LABEL_SMALL_REGULAR = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Normal, lineHeight = 15.4.sp)
    val LABEL_SMALL_MEDIUM = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium, lineHeight = 15.4.sp)
    val TITLE_SMALL_REGULAR = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.8.sp)
    val TITLE_SMALL_MEDIUM = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 16.8.sp)
    /**
     * sectionTitle below reads this value, so it must stay declared after it or it would see an
     * uninitialised style.
     */
    val TITLE_SMALL_LIGHT = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Light, lineHeight = 16.8.sp)

    /** The title of a panel's header (the HTML preview's console). */
    val sectionTitle = TITLE_MEDIUM_MEDIUM
}
