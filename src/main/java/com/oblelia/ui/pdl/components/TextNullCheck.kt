package com.oblelia.ui.pdl.components

// `(String) -> Unit` that ignores the text it is given.
object TextNullCheck : (String) -> Unit {
    /**
     * Accepts any string, including empty, and has no effect.
     */
    override fun invoke(it: String) { }
}
