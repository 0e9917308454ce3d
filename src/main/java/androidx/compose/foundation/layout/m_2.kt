package androidx.compose.foundation.layout

/** Arrangements under the R8 names the app's compiled layouts read. */
object m_2 {
    val a: Arrangement.Horizontal = Arrangement.Start
}
