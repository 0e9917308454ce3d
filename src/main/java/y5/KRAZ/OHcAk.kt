// String pool the app reads these names from; each value is its field's name.
package y5.KRAZ

object OHcAk {
    const val EGRq: String = "EGRq"
    const val PEkcjegIqj: String = "PEkcjegIqj"
    const val dFuDGdUPFbvsHi: String = "dFuDGdUPFbvsHi"
    const val peeE: String = "peeE"
    const val tHRyjZCM: String = "tHRyjZCM"
    const val vLyzQMYZ: String = "vLyzQMYZ"
    const val vRuFBVXM: String = "vRuFBVXM"
    const val xLXWXVRiQy: String = "xLXWXVRiQy"
}
