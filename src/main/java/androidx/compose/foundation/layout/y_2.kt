package androidx.compose.foundation.layout

/** BoxScope under its R8 name. */
typealias y_2 = BoxScope
