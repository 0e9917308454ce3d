/*
 * Reads the category translation map; the cast throws unless the state is an ExploreSuccessState.
 */
package com.oblelia.ui.explore

class SecondaryStateAccessor(private val state: ExploreLoadedState) : () -> Any{
    override fun invoke(): Any {
        return (state as ExploreSuccessState).categoryToTranslatedCategoryMap
    }
}
