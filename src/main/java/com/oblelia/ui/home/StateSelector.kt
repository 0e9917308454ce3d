package com.oblelia.ui.home

// One class backs three providers; kind picks the value returned.
internal class StateSelector(
    val kind: Int,
) : () -> Any {
    /**
     * Any kind other than 0 or 1, negatives included, yields the loading state.
     */
    override fun invoke(): Any = when (kind) {
        0 -> false
        1 -> HomeErrorState.instance
        else -> HomeLoadingState.instance
    }

    companion object {
        val AlwaysFalse: StateSelector = StateSelector(0)
        val ErrorState: StateSelector = StateSelector(1)
        val LoadingState: StateSelector = StateSelector(2)
    }
}
