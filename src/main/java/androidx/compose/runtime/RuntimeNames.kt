package androidx.compose.runtime

/** Compose runtime's Composer under the minified name the app's compiled views cast it to. */
typealias v_2 = Composer

/** Holder of Composer.Empty, the value a slot holds before anything is remembered in it. */
object n_2 {
    val a: Any = Composer.Empty
}
