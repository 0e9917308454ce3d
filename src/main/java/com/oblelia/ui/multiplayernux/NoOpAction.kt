/*
 * A no-argument action that delegates to an empty lambda and so does nothing.
 */
package com.oblelia.ui.multiplayernux

internal object NoOpAction : () -> Unit by {}
