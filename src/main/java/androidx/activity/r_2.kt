package androidx.activity

/** FullyDrawnReporter under its R8 name. */
typealias r_2 = FullyDrawnReporter

/** ComponentActivity under its R8 name. */
typealias n_2 = ComponentActivity
