// String pool the app reads these names from; each value is its field's name.
package androidx.compose.ui.viewinterop.tR

object yBiD {
    const val QZe: String = "QZe"
    const val mQQOoKqARoUJkQx: String = "mQQOoKqARoUJkQx"
    const val ttVKzejeaJGgaxj: String = "ttVKzejeaJGgaxj"
    const val zCnRQljRl: String = "zCnRQljRl"
}
