package androidx.compose.ui

/** The empty modifier (Modifier's companion). */
object p_2 {
    val b: Modifier = Modifier
}
