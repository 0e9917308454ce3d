/*
 * Serializable new-feature card carrying its actions plus the time and language of the query that
 * fetched it. showNewFeatureCard is computed once, when the object is built, from the device
 * locale and clock.
 */
package com.oblelia.data.repository

import java.util.Locale
import kotlin.time.Duration.Companion.hours
import kotlinx.serialization.Serializable

@Serializable
data class NewFeatureCardModel(
    val id: String,
    val title: String,
    val description: String,
    val actions: List<NewFeatureActionModel>,
    val queryTime: Long,
    val queryLanguage: String
) {
    // Shown only for cards queried in the current locale within the last 720 hours.
    val showNewFeatureCard: Boolean = run {
        val locale: Locale = Locale.getDefault()
        val language: String = locale.language ?: "en"
        val country: String = locale.script ?: ""
        // Only Chinese keeps its script, so zh with script Hant becomes zh-Hant, while zh_CN
        // without a script stays zh.
        val currentLanguage: String = if (language == "zh" && country.isNotEmpty()) "$language-$country" else language
        val isSameLanguage: Boolean = queryLanguage == currentLanguage
        // 720 hours is 2,592,000,000 ms, and a queryTime in the future still counts as fresh.
        val isCacheFresh: Boolean = System.currentTimeMillis() - queryTime < 720.hours.inWholeMilliseconds
        isSameLanguage && isCacheFresh
    }
}
