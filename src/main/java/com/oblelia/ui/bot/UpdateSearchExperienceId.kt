package com.oblelia.ui.bot

import androidx.compose.runtime.MutableState
import app.util.CacheUtils

private fun UpdateSearchExperienceId(
    query: String,
    searchExperienceId: MutableState<String>,
) {
    // Any non-empty query gets a new ID, even one that repeats the previous query.
    searchExperienceId.value = when {
        query.isEmpty() -> "" // Cleared when the query is empty
        else -> CacheUtils.generateId() // New experience ID for new query
    }
}
