// String pool the app reads these names from; each value is its field's name.
package com.oblelia.ui.components.buttons.constants

object OzsyMlBKGnr {
    const val iySXThVSx: String = "iySXThVSx"
    const val zzOFbBb: String = "zzOFbBb"
}
