/*
 * Wraps an existing bottom sheet navigator in a no-argument function that callers invoke to get
 * it.
 */
package com.oblelia

import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi

@OptIn(ExperimentalMaterialNavigationApi::class)
class BottomSheetNavigatorLambda(
    private val bottomSheetNavigator: com.google.accompanist.navigation.material.BottomSheetNavigator,
) :
    Function0<BottomSheetNavigator> {
    /**
     * Returns the same wrapped instance on every call.
     */
    override fun invoke(): BottomSheetNavigator = bottomSheetNavigator
}
