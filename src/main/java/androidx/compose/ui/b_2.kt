package androidx.compose.ui

/** The alignments the app's compiled layout code names (Alignment's companion). */
object b_2 {
    val a: Alignment = Alignment.TopStart
    val M: Alignment.Vertical = Alignment.CenterVertically
}
