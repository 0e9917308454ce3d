package com.oblelia.ui.createbot.view

/** Default no-op string pair callback. */
internal object NoOpStringPairSink : (String, String?) -> Unit {
    /**
     * Both arguments, including a null second one, are ignored, so a call has no effect.
     */
    override fun invoke(value1: String, value2: String?) {}
}
