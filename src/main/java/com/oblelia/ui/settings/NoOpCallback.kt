/*
 * Callback that ignores its call and returns without doing anything.
 */
package com.oblelia.ui.settings

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
