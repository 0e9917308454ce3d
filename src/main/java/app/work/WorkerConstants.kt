package app.work

import androidx.work.w_2

object WorkerConstants {
  val TAG: String

  init {
    // Runs once, on first access to WorkerConstants.
    TAG = w_2.g("ConstraintTrkngWrkr")
  }
}
