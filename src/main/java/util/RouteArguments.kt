package util

import android.net.Uri

/** [value] encoded to stand as a route's query argument. */
fun encodeRouteArgument(value: String): String = Uri.encode(value)
