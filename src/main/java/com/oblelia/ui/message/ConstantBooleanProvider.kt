/*
 * Supplies a Boolean fixed at construction to callers that expect a provider function.
 */
package com.oblelia.ui.message

class ConstantBooleanProvider(private val isHumanMessage: Boolean) : Function0<Boolean> {
    override fun invoke(): Boolean = isHumanMessage
}
