// String pool the app reads these names from; each value is its field's name.
package app.constants4

object NCnlToniacxAJJ {
    const val EWO: String = "EWO"
    const val OvhkrTkf: String = "OvhkrTkf"
    const val YvPnDmKlnrd: String = "YvPnDmKlnrd"
    const val mewMf: String = "mewMf"
    const val xzzyElqQTTbh: String = "xzzyElqQTTbh"
}
