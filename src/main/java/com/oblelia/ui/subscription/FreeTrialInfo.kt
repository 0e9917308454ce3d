/*
 * Holds a free trial's length in days and its end time as text.
 */
package com.oblelia.ui.subscription

data class FreeTrialInfo(
    val days: Int,
    val endAt: String,
)
