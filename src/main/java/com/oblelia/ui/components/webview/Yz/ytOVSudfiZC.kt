// String pool the app reads these names from; each value is its field's name.
package com.oblelia.ui.components.webview.Yz

object ytOVSudfiZC {
    const val JfrkGlIDtYAzP: String = "JfrkGlIDtYAzP"
    const val PZtAxPBxH: String = "PZtAxPBxH"
    const val XMLjChUsIBOrnc: String = "XMLjChUsIBOrnc"
    const val jSBOrSP: String = "jSBOrSP"
}
