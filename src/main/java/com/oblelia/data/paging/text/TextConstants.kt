package com.oblelia.data.paging.text

/** A hidden string holder; each value is its own name. */
object TextConstants {
    const val TO_STRING_END: String = "TO_STRING_END"
}
