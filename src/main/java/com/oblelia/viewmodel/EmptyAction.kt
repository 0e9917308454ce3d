/*
 * A no-op function object that onCleared installs as the global long-background action.
 */
package com.oblelia.viewmodel

internal object EmptyAction : () -> Unit {
    override operator fun invoke() {
    }
}
