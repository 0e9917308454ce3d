/*
 * Converts an sp text size to rounded pixels using the repository context's current display
 * metrics, so font scale and density both apply.
 */
package com.oblelia.data.repository

import android.util.TypedValue
import androidx.compose.ui.unit.TextUnit
import kotlin.math.roundToInt

class SpToDpMapper(
    private val messagesRepository: MessagesRepositoryImpl,
) : (TextUnit) -> Int {

    override fun invoke(sp: TextUnit): Int {
        // 2 is TypedValue.COMPLEX_UNIT_SP
        return TypedValue.applyDimension(
            2,
            sp.value,
            messagesRepository.context.resources.displayMetrics
        ).roundToInt()
    }
}
