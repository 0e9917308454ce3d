package androidx.compose.material3

/** An empty bag class of the library (R8 name); ui/theme ThemeDefaults holds its one instance. */
open class pk
