package com.oblelia.ui.components

/**
 * Lambda to reset the config of a MarkdownTextView.
 */
class ResetConfigFunction : (MarkdownTextView) -> Unit {
    override fun invoke(view: MarkdownTextView) {
        view.resetConfig()
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every caller.
         */
        val INSTANCE = ResetConfigFunction()
    }
}
