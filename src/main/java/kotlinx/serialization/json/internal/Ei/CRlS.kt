// String pool the app reads these names from; each value is its field's name.
package kotlinx.serialization.json.internal.Ei

object CRlS {
    const val CuoYW: String = "CuoYW"
    const val CxX: String = "CxX"
    const val EWEeH: String = "EWEeH"
    const val FEtJabtIGqW: String = "FEtJabtIGqW"
    const val HojPBp: String = "HojPBp"
    const val OKXIhxr: String = "OKXIhxr"
    const val suSUEGPRBFZMzH: String = "suSUEGPRBFZMzH"
    const val tHxbeTAkBOgBFBZ: String = "tHxbeTAkBOgBFBZ"
    const val vtrkKaiPNarMede: String = "vtrkKaiPNarMede"
}
