/*
 * Holds the prefixed WorkManager log tag for the constraints tracker.
 */
package work.constraints

import androidx.work.Logger

object WorkConstraintsTags {
    val TAG = Logger.tagWithPrefix("WorkConstraintsTracker")
}
