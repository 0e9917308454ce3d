package androidx.compose.ui.graphics

/** Shapes under the R8 names the app's compiled layouts read. */
object b0_2 {
    val a: Shape = RectangleShape
}
