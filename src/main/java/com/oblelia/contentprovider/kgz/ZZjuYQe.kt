// String pool the app reads these names from; each value is its field's name.
package com.oblelia.contentprovider.kgz

object ZZjuYQe {
    const val BaBNQUata: String = "BaBNQUata"
    const val DZRyI: String = "DZRyI"
    const val MiS: String = "MiS"
    const val UZnYB: String = "UZnYB"
    const val WQmBNiZjBW: String = "WQmBNiZjBW"
    const val enoWGXZt: String = "enoWGXZt"
}
