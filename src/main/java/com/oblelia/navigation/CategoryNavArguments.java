/*
 * Holds a one-entry list with the categoryArg navigation argument, whose options come from
 * NavConfigLambda.categoryArgConfig.
 */
package com.oblelia.navigation;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.navigation.NamedNavArgumentKt;

public abstract class CategoryNavArguments {
   public static final List categoryArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("categoryArg", NavConfigLambda.categoryArgConfig));
}
