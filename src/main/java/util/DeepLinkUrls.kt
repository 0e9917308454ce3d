package util

import android.net.Uri
import com.oblelia.util.ServerAddress

/**
 * Whether this address points at the app's own server: its host is the host of the server's base
 * address (ServerAddress) or a name under it.
 */
fun String.isPoeUrl(): Boolean {
    val host = toUri()?.host ?: return false
    val serverHost = ServerAddress.baseUrl.host
    return host.equals(serverHost, ignoreCase = true) || host.endsWith(".$serverHost", ignoreCase = true)
}

/** The parsed address, or null when it does not parse. */
fun String.toUri(): Uri? = runCatching { Uri.parse(this) }.getOrNull()

/** The first value of the query parameter [key], or null when the address has none. */
fun getQueryParameter(uri: Uri, key: String): String? = uri.getQueryParameter(key)
