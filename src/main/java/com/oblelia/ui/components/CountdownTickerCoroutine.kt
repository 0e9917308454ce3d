/*
 * Runs a once-per-second loop that recomputes the seconds left until a microsecond end time and
 * writes either a formatted reset date or an hours-minutes-seconds countdown into two Compose
 * states, stopping after the first tick that finds no time left.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState
import com.oblelia.ui.subscription.formatResetTime
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.constants2.XYTpMS

/**
 * Updates the reset time every second until the countdown ends. Above [preciseTimeThreshold]
 * seconds the reset date is shown, below it the remaining time.
 */
class CountdownTickerCoroutine(
    val countdownEndTimeMicroSeconds: Long,
    val preciseTimeThreshold: Long,
    val resetTimeHumanReadable: MutableState<String>,
    val tickerIsInPreciseSeconds: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var remainingSeconds: Long
        do {
            val currentTimeMillis = System.currentTimeMillis()
            // The end time arrives in microseconds, so dividing by 1000 gives milliseconds;
            // integer division then truncates to whole seconds, e.g. 1,999 ms left gives 1.
            val endTimeMillis = countdownEndTimeMicroSeconds / 1000
            remainingSeconds = (endTimeMillis - currentTimeMillis) / 1000
            if (remainingSeconds > preciseTimeThreshold) {
                resetTimeHumanReadable.value = formatResetTime(Date(endTimeMillis))
                tickerIsInPreciseSeconds.value = false
            } else {
                resetTimeHumanReadable.value =
                    if (remainingSeconds <= 0L) {
                        "00:00:00"
                    } else {
                        // Hours wrap at 24, so 3,725 seconds gives 1, 2 and 5 as hours, minutes
                        // and seconds.
                        String.format(
                            XYTpMS.MAFYWaJr,
                            remainingSeconds / 3600 % 24,
                            remainingSeconds / 60 % 60,
                            remainingSeconds % 60,
                        )
                    }
                tickerIsInPreciseSeconds.value = true
            }
            delay(1000L)
        } while (remainingSeconds > 0L)
    }
}
