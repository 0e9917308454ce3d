package androidx.compose.runtime

/** DisposableEffectScope under its R8 name. */
typealias x0_2 = DisposableEffectScope
