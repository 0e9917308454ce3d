package com.oblelia.data.repository

import android.util.TypedValue
import androidx.compose.ui.unit.TextUnit

/**
 * Converts a text size in sp to whole pixels with the repository's display metrics.
 */
class MessageRendererCallback(private val repository: MessagesRepositoryImpl) : (Any) -> Int {
    override fun invoke(size: Any): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            (size as TextUnit).value,
            repository.context.resources.displayMetrics,
        ).toInt()
}
