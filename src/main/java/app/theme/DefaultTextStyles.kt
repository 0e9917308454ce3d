package app.theme

import androidx.compose.ui.text.font.f_2
import androidx.compose.ui.text.font.o_2
import androidx.compose.ui.text.o0_2
import kotlin.jvm.internal.k_2

object DefaultTextStyles {
    /**
     * Created once on first access to the object and shared by all callers.
     */
    val DEFAULT_TEXT_STYLE = o0_2(fontSize = k_2.A(12), fontWeight = o_2.c, fontFamily = f_2.c)
}
