/*
 * Runs the stored script in SprigSdk.webView and wraps the optional callback; a null script throws
 * NullPointerException when invoked.
 */
package sprig.survey

internal class EvaluateJsAction(
    private val javascript: String?,
    private val callback: ((String?) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        SprigSdk.webView.evaluateJavascript(javascript!!, EvaluateJsCallback(callback))
    }
}
