package ce

/** The minified name of Kotlin's Pair, as the app's compiled views name it. */
typealias k_2 = Pair<*, *>
