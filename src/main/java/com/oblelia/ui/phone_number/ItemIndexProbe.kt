package com.oblelia.ui.phone_number

import kotlin.jvm.internal.Lambda

class ItemIndexProbe(private val items: List<*>) : Lambda<Any?>(1),
    (Int) -> Any? {
    // Reads the item at the index but reports no value for it.
    override fun invoke(index: Int): Any? {
        // Keeps the index access, so an out-of-range index still throws.
        items[index]
        return null
    }
}
