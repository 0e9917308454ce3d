package androidx.compose.ui.graphics

/** Colours under the R8 names the app's compiled code reads. */
object u_2 {
    val f: Color = Color.Transparent
}
