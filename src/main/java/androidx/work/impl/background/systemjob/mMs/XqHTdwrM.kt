// String pool the app reads these names from; each value is its field's name.
package androidx.work.impl.background.systemjob.mMs

object XqHTdwrM {
    const val DCu: String = "DCu"
    const val DYWZzkSAlJtMu: String = "DYWZzkSAlJtMu"
    const val EEuax: String = "EEuax"
    const val EPrBqmFYzUD: String = "EPrBqmFYzUD"
    const val FdmFmLDFDVVzmlw: String = "FdmFmLDFDVVzmlw"
    const val MDJQCRrJamvvp: String = "MDJQCRrJamvvp"
    const val STTom: String = "STTom"
    const val SfpyhieVD: String = "SfpyhieVD"
    const val UZS: String = "UZS"
    const val bfOSRLSUOlFyjwS: String = "bfOSRLSUOlFyjwS"
    const val hzqbyxg: String = "hzqbyxg"
    const val oRPoWV: String = "oRPoWV"
}
