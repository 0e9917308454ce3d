// String pool the app reads these names from; each value is its field's name.
package ka.CUCf

object ETulO {
    const val GRABPiOf: String = "GRABPiOf"
    const val aVFfH: String = "aVFfH"
    const val pEZUncpgWEe: String = "pEZUncpgWEe"
    const val umIFuVAfW: String = "umIFuVAfW"
}
