/*
 * Stateless singleton zero-argument callback whose invoke does nothing at all.
 */
package com.oblelia.ui.drawer

private object NoOpAction0 : () -> Unit { override fun invoke() {} }
