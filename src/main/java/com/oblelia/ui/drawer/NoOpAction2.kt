/*
 * Stateless singleton zero-argument callback whose invoke body is empty.
 */
package com.oblelia.ui.drawer

private object NoOpAction2 : () -> Unit { override fun invoke() {} }
