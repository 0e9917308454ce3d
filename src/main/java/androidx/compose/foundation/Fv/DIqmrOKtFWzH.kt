// String pool the app reads these names from; each value is its field's name.
package androidx.compose.foundation.Fv

object DIqmrOKtFWzH {
    const val CUImyutsiwaY: String = "CUImyutsiwaY"
    const val LfpXnpQOMnDfJlM: String = "LfpXnpQOMnDfJlM"
    const val NaSNRuhzHtyQgcC: String = "NaSNRuhzHtyQgcC"
    const val ULJmssfL: String = "ULJmssfL"
    const val ZiegXVkk: String = "ZiegXVkk"
}
