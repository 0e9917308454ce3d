/*
 * Creates the shared SprigSdk.webView from the application context, so the view does not hold the
 * context that was passed in, such as an activity.
 */
package sprig.survey

import android.content.Context

internal class SprigInitAction(
    private val context: Context,
    private val appKey: String,
    private val sdk: SprigSdk,
) : () -> Unit {
    override fun invoke() {
        SprigSdk.webView = SprigWebView(context.applicationContext, appKey, sdk)
    }
}
