package androidx.compose.foundation.layout

/** ColumnScope under its R8 name. */
typealias f0_2 = ColumnScope
