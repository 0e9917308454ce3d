// String pool the app reads these names from; each value is its field's name.
package g6.UPL

object OwWCRMoc {
    const val CNmGPY: String = "CNmGPY"
    const val LvBfEV: String = "LvBfEV"
    const val NsCEehcexEg: String = "NsCEehcexEg"
    const val WhXDVrNhqr: String = "WhXDVrNhqr"
    const val gGEKNpAZfLbtn: String = "gGEKNpAZfLbtn"
    const val nZutpqLICtyooWY: String = "nZutpqLICtyooWY"
    const val tfOuoeachaC: String = "tfOuoeachaC"
    const val vmxjQiopSxXbjL: String = "vmxjQiopSxXbjL"
    const val xQxZIkQeEbA: String = "xQxZIkQeEbA"
}
