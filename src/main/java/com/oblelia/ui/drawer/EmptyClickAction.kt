/*
 * A shared, stateless action that does nothing, usable wherever a click handler is required.
 */
package com.oblelia.ui.drawer

import kotlin.jvm.internal.Lambda

/**
 * No-op action.
 */
internal object EmptyClickAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
