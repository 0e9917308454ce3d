package app.theme

import androidx.compose.ui.text.font.o_2
import androidx.compose.ui.text.o0_2
import kotlin.jvm.internal.k_2

object TypographyStyles {
    // Styles that are built but not kept
    init {
        // These run on first access, before the properties below are initialised.
        o0_2(fontSize = k_2.A(11), fontWeight = o_2.b, lineHeight = k_2.z(15.4))
        o0_2(fontSize = k_2.A(11), fontWeight = o_2.G, lineHeight = k_2.z(15.4))
    }

    /**
     * Line height is 1.4 times font size, e.g. 20 gives 28 and 11 gives 15.4.
     */
    val DISPLAY_MEDIUM_LIGHT = o0_2(fontSize = k_2.A(20), fontWeight = o_2.G, lineHeight = k_2.A(28))
    val DISPLAY_SMALL_LIGHT = o0_2(fontSize = k_2.A(18), fontWeight = o_2.G, lineHeight = k_2.z(25.2))
    /**
     * The three size-16 styles differ only in weight.
     */
    val TITLE_LARGE_MEDIUM = o0_2(fontSize = k_2.A(16), fontWeight = o_2.F, lineHeight = k_2.z(22.4))
    val TITLE_LARGE_LIGHT = o0_2(fontSize = k_2.A(16), fontWeight = o_2.G, lineHeight = k_2.z(22.4))
    val TITLE_LARGE_REGULAR = o0_2(fontSize = k_2.A(16), fontWeight = o_2.b, lineHeight = k_2.z(22.4))
    /**
     * Breaks the 1.4 ratio: size 18 would give 25.2, but this uses 26.
     */
    val DISPLAY_SMALL_REGULAR = o0_2(fontSize = k_2.A(18), fontWeight = o_2.b, lineHeight = k_2.A(26))
    val TITLE_MEDIUM_REGULAR = o0_2(fontSize = k_2.A(14), fontWeight = o_2.b, lineHeight = k_2.z(19.6))
    val TITLE_MEDIUM_LIGHT = o0_2(fontSize = k_2.A(14), fontWeight = o_2.G, lineHeight = k_2.z(19.6))
    val TITLE_MEDIUM_MEDIUM = o0_2(fontSize = k_2.A(14), fontWeight = o_2.F, lineHeight = k_2.z(19.6))
    val LABEL_SMALL_REGULAR = o0_2(fontSize = k_2.A(11), fontWeight = o_2.b, lineHeight = k_2.z(15.4))
    val LABEL_SMALL_MEDIUM = o0_2(fontSize = k_2.A(11), fontWeight = o_2.F, lineHeight = k_2.z(15.4))
    val TITLE_SMALL_REGULAR = o0_2(fontSize = k_2.A(12), fontWeight = o_2.b, lineHeight = k_2.z(16.8))
    val TITLE_SMALL_MEDIUM = o0_2(fontSize = k_2.A(12), fontWeight = o_2.F, lineHeight = k_2.z(16.8))
    val TITLE_SMALL_LIGHT = o0_2(fontSize = k_2.A(12), fontWeight = o_2.G, lineHeight = k_2.z(16.8))
}
