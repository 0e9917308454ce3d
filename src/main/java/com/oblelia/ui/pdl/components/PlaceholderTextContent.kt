package com.oblelia.ui.pdl.components

import androidx.compose.material3.xj
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import app.functions.BinaryFunction
import kotlin.jvm.internal.Lambda
import app.theme.TypographyStyles

class PlaceholderTextContent(
    private val placeholder: String,
    private val dirty: Int
) : Lambda<Unit>(2), BinaryFunction<o_2, Int, Unit> {
    override fun invoke(
        composer: o_2,
        flags: Int
    ) {
        // When flags masked with 0xb equal 2 and F() returns true, no text is emitted and T() is
        // called instead.
        if ((flags and 0xb) == 2 && (composer as v_2).F()) {
            (composer as v_2).T()
        } else {
            // Bits 13–15 of dirty become bits 1–3 of the flags passed on. For example, 0xC000 shr
            // 12 gives 0xC.
            xj.b(
                placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TypographyStyles.TITLE_LARGE_REGULAR,
                composer,
                (dirty shr 12) and 0xe,
                1572864,
                65534
            )
        }
    }
}
