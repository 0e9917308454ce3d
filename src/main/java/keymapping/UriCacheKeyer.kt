/*
 * Coil keyer that uses the URI string as the cache key, adding the night-mode bits for
 * android.resource URIs, so day and night variants are cached apart.
 */
package keymapping

import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

class UriCacheKeyer : Keyer<Any> {
    override fun key(input: Any, options: Options): String {
        // Any input that is not a Uri throws ClassCastException here.
        val uri = input as Uri
        return if (uri.scheme == "android.resource") {
            val configuration = options.context.resources.configuration
            uri.toString() + "-" + (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } else {
            uri.toString()
        }
    }
}
