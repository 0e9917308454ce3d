/*
 * Holds a category key with its two translated display names.
 */
package com.oblelia.data.repository

data class ExploreBotsCategory(
    val category: String,
    val translatedCategoryName: String,
    val translatedDescriptiveCategoryName: String
)
