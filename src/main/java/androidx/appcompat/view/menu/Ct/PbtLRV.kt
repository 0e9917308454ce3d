// String pool the app reads these names from; each value is its field's name.
package androidx.appcompat.view.menu.Ct

object PbtLRV {
    const val DaxkVT: String = "DaxkVT"
    const val MqLGOmJMcEtk: String = "MqLGOmJMcEtk"
    const val RPoa: String = "RPoa"
    const val YIHOEzWbiecnOJ: String = "YIHOEzWbiecnOJ"
    const val aKaA: String = "aKaA"
    const val fshsWJfXkkwByM: String = "fshsWJfXkkwByM"
    const val iwoePbllSni: String = "iwoePbllSni"
    const val klwKgomRdjv: String = "klwKgomRdjv"
    const val oxxhV: String = "oxxhV"
    const val tsWcyIZx: String = "tsWcyIZx"
    const val vQwvnHML: String = "vQwvnHML"
}
