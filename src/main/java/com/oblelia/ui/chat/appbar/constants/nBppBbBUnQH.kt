// String pool the app reads these names from; each value is its field's name.
package com.oblelia.ui.chat.appbar.constants

object nBppBbBUnQH {
    const val CzPCiRgMoqMrZGI: String = "CzPCiRgMoqMrZGI"
    const val VxjMxEPfkkPeg: String = "VxjMxEPfkkPeg"
    const val laWpmTCVjZzh: String = "laWpmTCVjZzh"
    const val xagbUrkYv: String = "xagbUrkYv"
}
