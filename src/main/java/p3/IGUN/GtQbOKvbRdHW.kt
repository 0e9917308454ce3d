// String pool the app reads these names from; each value is its field's name.
package p3.IGUN

object GtQbOKvbRdHW {
    const val FnUbGbvcVOBL: String = "FnUbGbvcVOBL"
    const val XrDAhJAXOcT: String = "XrDAhJAXOcT"
}
