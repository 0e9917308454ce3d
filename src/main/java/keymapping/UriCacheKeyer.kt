package keymapping

import android.net.Uri
import keymapping.b_2
import e6.p_2

class UriCacheKeyer : b_2 {
    override fun a(input: Any, options: p_2): String {
        // Any input that is not a Uri throws ClassCastException.
        val uri = input as Uri
        // Resource URIs get the night-mode bits appended, so day and night variants get separate
        // cache keys.
        return if (uri.scheme == "android.resource") {
            val configuration = options.a.resources.configuration
            // 48 is Configuration.UI_MODE_NIGHT_MASK
            uri.toString() + "-" + (configuration.uiMode and 48)
        } else {
            uri.toString()
        }
    }
}
