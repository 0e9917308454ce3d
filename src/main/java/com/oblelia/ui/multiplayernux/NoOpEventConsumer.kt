/*
 * Singleton NuxEvent consumer that accepts any event and discards it.
 */
package com.oblelia.ui.multiplayernux

object NoOpEventConsumer : (NuxEvent) -> Unit {
    override fun invoke(event: NuxEvent) = Unit
}
