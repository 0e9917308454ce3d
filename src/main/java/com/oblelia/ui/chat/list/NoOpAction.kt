package com.oblelia.ui.chat.list

/**
 * Generic no-op lambda.
 */
private object NoOpAction : () -> Unit {
    /**
     * Does nothing; as an object, every use shares one instance.
     */
    override fun invoke() = Unit
}
