/*
 * Stateless singleton zero-argument callback; invoking it has no effect whatsoever.
 */
package com.oblelia.ui.drawer

private object NoOpAction1 : () -> Unit { override fun invoke() {} }
