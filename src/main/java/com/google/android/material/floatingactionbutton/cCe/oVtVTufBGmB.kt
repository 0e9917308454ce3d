// String pool the app reads these names from; each value is its field's name.
package com.google.android.material.floatingactionbutton.cCe

/**
 * Every member is a const val, so Kotlin copies each string into the code that reads it; a changed
 * value reaches a reader only once that reader is recompiled.
 */
object oVtVTufBGmB {
    const val DDAh: String = "DDAh"
    const val FdLKJzeMKmMeHWn: String = "FdLKJzeMKmMeHWn"
    const val NyzMKS: String = "NyzMKS"
    const val OPoY: String = "OPoY"
    const val PuwvJbtpDeYz: String = "PuwvJbtpDeYz"
    const val QNk: String = "QNk"
    const val ShrwaZmrc: String = "ShrwaZmrc"
    const val TfQZwsgAzsqP: String = "TfQZwsgAzsqP"
    const val cLlnnuShUvQwjez: String = "cLlnnuShUvQwjez"
    const val gMNPSHSuDqnt: String = "gMNPSHSuDqnt"
    const val mFnBEXQUvY: String = "mFnBEXQUvY"
    const val mKNYgnaM: String = "mKNYgnaM"
    const val nNbPEqtkNyd: String = "nNbPEqtkNyd"
    const val pVTXhYoQjaVUE: String = "pVTXhYoQjaVUE"
    const val sDymm: String = "sDymm"
}
