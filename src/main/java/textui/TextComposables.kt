package textui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.theme.TypographyStyles
import com.oblelia.ui.util.compose

/** Text composables in the compiled form their callers call. */
object TextComposables {
    /**
     * [text] as a header (TypographyStyles.TITLE_LARGE_MEDIUM) in [color] (packed); default bit 2
     * leaves the colour to the theme (ui/patterns TitleColumnContent passes it so).
     */
    @Suppress("UNUSED_PARAMETER")
    fun headerText(text: String, color: Long, composer: Composer, changed: Int, default: Int) = composer.compose {
        Text(text, color = if (default and 2 != 0) Color.Unspecified else Color(color.toULong()), style = TypographyStyles.TITLE_LARGE_MEDIUM)
    }
}
