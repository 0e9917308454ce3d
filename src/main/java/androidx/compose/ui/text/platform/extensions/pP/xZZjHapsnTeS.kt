// String pool the app reads these names from; each value is its field's name.
package androidx.compose.ui.text.platform.extensions.pP

object xZZjHapsnTeS {
    const val ARxIJgGsITxlzmp: String = "ARxIJgGsITxlzmp"
    const val djgUpT: String = "djgUpT"
    const val lpkT: String = "lpkT"
    const val nSCqbPneekX: String = "nSCqbPneekX"
}
