package androidx.compose.ui

/** The Modifier companion under the R8 name the app's compiled layouts read. */
object p_2 {
    val b: Modifier = Modifier
}
