package androidx.compose.material3

/** SheetState under its R8 name. */
@OptIn(ExperimentalMaterial3Api::class)
typealias re_2 = SheetState
