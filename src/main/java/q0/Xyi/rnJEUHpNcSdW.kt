// String pool the app reads these names from; each value is its field's name.
package q0.Xyi

object rnJEUHpNcSdW {
    const val SrFWX: String = "SrFWX"
    const val ZTrnKNKy: String = "ZTrnKNKy"
    const val plBkLYMfAlUcdE: String = "plBkLYMfAlUcdE"
    const val uhsHK: String = "uhsHK"
    const val xgBvMCQ: String = "xgBvMCQ"
}
