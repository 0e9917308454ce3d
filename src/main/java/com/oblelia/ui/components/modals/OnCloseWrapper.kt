/*
 * Wraps a close callback; invoking the wrapper calls onClose through interface delegation.
 */
package com.oblelia.ui.components.modals

class OnCloseWrapper(
    private val onClose: () -> Unit,
) : () -> Unit by onClose
