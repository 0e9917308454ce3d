package com.oblelia.ui.subscription

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import java.text.DateFormat
import java.util.Date

/*
 * Written from their callers in ui/components (ConstantProvider, TrailingLinesProvider,
 * CountdownTickerCoroutine), which import them from this package.
 */

/** A state holding [value], the initial value of a line-count or max-lines state. */
fun constantInt(value: Int): MutableIntState = mutableIntStateOf(value)

/** The date the points reset, as the countdown shows it while the reset is far off. */
fun formatResetTime(date: Date): String = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date)
