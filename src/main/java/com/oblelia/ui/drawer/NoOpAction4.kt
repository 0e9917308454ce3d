/*
 * Stateless singleton zero-argument callback; invoke returns immediately, doing nothing.
 */
package com.oblelia.ui.drawer

private object NoOpAction4 : () -> Unit { override fun invoke() {} }
