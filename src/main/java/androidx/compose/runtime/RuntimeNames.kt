package androidx.compose.runtime

/** A state holder as the app's compiled code names it (the voice input's states). */
typealias u1_2 = MutableState<Any?>

/** An int state holder as the app's compiled code names it (the voice field's height). */
typealias s1_2 = MutableIntState

/** Holder of Composer.Empty, the value a slot holds before anything is remembered in it. */
object n_2 {
    val a: Any = Composer.Empty
}
