/*
 * Calls the captured onSeeAllClicked once per invocation and adds no behaviour of its own.
 */
package com.oblelia.ui.patterns

import kotlin.jvm.internal.Lambda

class SeeAllClickForwarder(
    private val onSeeAllClicked: Function0<Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onSeeAllClicked.invoke()
    }
}
