package androidx.compose.runtime

/** SkippableUpdater under its R8 name. */
typealias m3_2<T> = SkippableUpdater<T>

/** Applier under its R8 name. */
typealias e_2<N> = Applier<N>
