// String pool the app reads these names from; each value is its field's name.
package androidx.coordinatorlayout.widget.iIfK

object AwhcaQTm {
    const val FpC: String = "FpC"
    const val OYrlNrEXbpcXZf: String = "OYrlNrEXbpcXZf"
    const val UokmU: String = "UokmU"
    const val ahdkbvKO: String = "ahdkbvKO"
    const val cFIu: String = "cFIu"
}
