/*
 * Holds a log tag built once by WorkManager's Logger.tagWithPrefix.
 */
package app.work

import androidx.work.Logger

object WorkerConstants {
  val TAG: String

  init {
    TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")
  }
}
