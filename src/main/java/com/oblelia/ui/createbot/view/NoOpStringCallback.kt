package com.oblelia.ui.createbot.view

/** Default no-op string callback. */
internal object NoOpStringCallback : (String) -> Unit {
    /**
     * As an object, every default use shares this one instance and ignores the value.
     */
    override fun invoke(value: String) {}
}
