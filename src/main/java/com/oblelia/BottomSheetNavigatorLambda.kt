package com.oblelia

import com.google.accompanist.navigation.material.BottomSheetNavigator

/**
 * Every call returns the navigator given at construction.
 */
class BottomSheetNavigatorLambda(
    private val bottomSheetNavigator: com.google.accompanist.navigation.material.BottomSheetNavigator,
) :
    Function0<BottomSheetNavigator> {
    override fun invoke(): BottomSheetNavigator = bottomSheetNavigator
}
