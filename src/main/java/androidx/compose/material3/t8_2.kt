package androidx.compose.material3

/** The colours of an icon button (coloredButton's colors). */
typealias t8_2 = IconButtonColors
