// String pool the app reads these names from; each value is its field's name.
package androidx.compose.ui.input.pointer.smk

object xFbwvphsOjSVd {
    const val DWWsH: String = "DWWsH"
    const val FqRWUM: String = "FqRWUM"
    const val IEeIBOAeX: String = "IEeIBOAeX"
    const val LDectr: String = "LDectr"
    const val OlNunmlzgoRDY: String = "OlNunmlzgoRDY"
    const val dEVIPgzTCEfgK: String = "dEVIPgzTCEfgK"
    const val kgYSVj: String = "kgYSVj"
    const val pFG: String = "pFG"
    const val qwJKNtwQWJOJYyc: String = "qwJKNtwQWJOJYyc"
    const val riVeNqPolfA: String = "riVeNqPolfA"
    const val sRoGtSfWVmsAR: String = "sRoGtSfWVmsAR"
    const val xVjqEUXEMmHLhsB: String = "xVjqEUXEMmHLhsB"
}
