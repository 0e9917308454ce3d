// String pool the app reads these names from; each value is its field's name.
package androidx.compose.foundation.lazy.staggeredgrid.rPB

object mGjXap {
    const val NvdyqiACevFbxZ: String = "NvdyqiACevFbxZ"
    const val htwDtPSyimSTBSF: String = "htwDtPSyimSTBSF"
    const val kOqPBl: String = "kOqPBl"
    const val sOGGv: String = "sOGGv"
    const val tKtwk: String = "tKtwk"
    const val vcOglzH: String = "vcOglzH"
}
