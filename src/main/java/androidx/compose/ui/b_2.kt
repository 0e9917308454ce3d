package androidx.compose.ui

/** Alignments under the R8 names the app's compiled layouts read. */
object b_2 {
    val a: Alignment = Alignment.TopStart
    val M: Alignment.Vertical = Alignment.CenterVertically
}
