// Stands in for the survey SDK's web view (sprig.survey), an outside library that can't be had: a
// plain WebView holding the environment and app key its page-finished handler reads.
package sprig.survey

import android.content.Context
import android.webkit.WebView

class SprigWebView(context: Context, val appKey: String, val sdk: SprigSdk) : WebView(context) {
    /** The survey environment the configure call names. */
    val environment: String = "production"
}
