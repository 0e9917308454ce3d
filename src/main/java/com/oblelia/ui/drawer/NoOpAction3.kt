/*
 * Stateless singleton zero-argument callback that ignores every call made to it.
 */
package com.oblelia.ui.drawer

private object NoOpAction3 : () -> Unit { override fun invoke() {} }
