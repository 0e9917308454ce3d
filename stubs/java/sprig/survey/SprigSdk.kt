// Stands in for the survey SDK's core object (sprig.survey), an outside library that can't be had:
// only the members the SDK pieces in src call. It keeps the shared survey web view, the activity a
// survey would show in and the pending dialog and clean-up flags; no survey is ever fetched, so no
// session is open.
package sprig.survey

import android.app.Dialog
import android.util.Log

class SprigSdk {
    /** Errors the SDK's callbacks hand over are written to the log. */
    fun handleException(e: Throwable) {
        Log.w("SprigSdk", "survey SDK error", e)
    }

    companion object {
        lateinit var webView: SprigWebView

        @JvmStatic
        var currentActivity: Any? = null

        @JvmStatic
        var dialogPending: Boolean = false

        @JvmStatic
        var cleanupPending: Boolean = false

        /** The clean-up a reset runs when one is pending. */
        @JvmStatic
        var cleanupRunnable: Runnable = Runnable { }

        /** The survey dialog on screen; none, as this stand-in fetches no surveys. */
        @JvmStatic
        fun currentSession(): Dialog? = null
    }
}
