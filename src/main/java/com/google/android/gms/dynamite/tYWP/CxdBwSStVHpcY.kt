// String pool the app reads these names from; each value is its field's name.
package com.google.android.gms.dynamite.tYWP

object CxdBwSStVHpcY {
    const val BelpC: String = "BelpC"
    const val CTLQzQtab: String = "CTLQzQtab"
    const val HAOltR: String = "HAOltR"
    const val HClRxJlXIyBuD: String = "HClRxJlXIyBuD"
    const val JLvQUpmfjENgBx: String = "JLvQUpmfjENgBx"
    const val SQchTQYSReYoQm: String = "SQchTQYSReYoQm"
    const val SYsbLnAqIuBGpJM: String = "SYsbLnAqIuBGpJM"
    const val YxxMrUN: String = "YxxMrUN"
    const val bfKlohernsn: String = "bfKlohernsn"
    const val inIV: String = "inIV"
    const val oDGjj: String = "oDGjj"
}
