package s0

/** Compose's IntRect (the voice field's cancel and edit targets, as CheckedLambda checks them). */
typealias j_2 = androidx.compose.ui.unit.IntRect
