// Stands in for the survey SDK's script-result callback (sprig.survey), an outside library that
// can't be had: hands the result of an evaluated script to [callback], when there is one.
package sprig.survey

import android.webkit.ValueCallback

class EvaluateJsCallback(private val callback: ((String?) -> Unit)?) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        callback?.invoke(value)
    }
}
