package com.oblelia.data.repository

/**
 * Reads the category of a (category, pager) pair.
 */
object CategoryPairSelector {
    val BY_CATEGORY: (Any?) -> Any? = { (it as Pair<*, *>).first }
}
