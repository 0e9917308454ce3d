package com.oblelia.contentprovider.strings

/** A hidden string holder; each value is its own name. */
object UiStrings {
    const val REMOVE_EMAIL_SUFFIX: String = "REMOVE_EMAIL_SUFFIX"
}
