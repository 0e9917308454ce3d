/*
 * Holds a one-entry list declaring profileAfterNux, the argument that fills the matching
 * placeholder in NuxNavigation's route.
 */
package com.oblelia.navigation;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.navigation.NamedNavArgumentKt;

public abstract class ProfileNavArguments {
   public static final List profileArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("profileAfterNux", NavConfigLambda.profileAfterNuxConfig));
}
