/*
 * Provides one shared fallback text style: 12sp, normal weight, the platform default font family.
 */
package app.theme

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object DefaultTextStyles {
    val DEFAULT_TEXT_STYLE = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default)
}
