package androidx.compose.runtime

/** The composition's applier, as the app's compiled layout code names it. */
typealias e_2 = Applier<*>
