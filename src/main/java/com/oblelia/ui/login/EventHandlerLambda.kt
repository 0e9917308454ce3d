package com.oblelia.ui.login

/**
 * No-op callbacks that ignore their argument.
 */
class EventHandlerLambda(
    val activeIndex: Int,
) : (Any) -> Unit {
    companion object {
        val instance2 = EventHandlerLambda(2)
    }

    /**
     * activeIndex has no effect, so every instance ignores its value.
     */
    override fun invoke(value: Any) {
    }
}
