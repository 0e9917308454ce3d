package androidx.compose.ui.graphics

/** Shapes and colour helpers under the R8 names the app's compiled code reads. */
object b0_2 {
    val a: Shape = RectangleShape

    /** The luminance of the packed colour [color]. */
    fun x(color: Long): Float = Color(color.toULong()).luminance()
}
