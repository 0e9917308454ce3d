/*
 * Declared as an object, so every use shares one instance.
 */
package com.oblelia.ui.pdl.components

// No-op `() -> Unit`.
object EmptyAction : () -> Unit {
    override fun invoke() { }
}
