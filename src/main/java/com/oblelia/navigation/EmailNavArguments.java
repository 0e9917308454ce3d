/*
 * Holds a one-entry list with the emailAddress navigation argument, configured by
 * NavConfigLambda.emailAddressConfig.
 */
package com.oblelia.navigation;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.navigation.NamedNavArgumentKt;

public abstract class EmailNavArguments {
   public static final List emailArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("emailAddress", NavConfigLambda.emailAddressConfig));
}
