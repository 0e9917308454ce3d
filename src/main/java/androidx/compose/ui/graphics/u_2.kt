package androidx.compose.ui.graphics

/** The colour the app's compiled composables name from Color's companion. */
object u_2 {
    val f: Color = Color.Transparent
}
