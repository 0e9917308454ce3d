package com.oblelia.navigation;

import java.util.List;

import com.google.android.gms.internal.measurement.w4_2;
import app.graphql.util.g_2;

public abstract class CategoryNavArguments {
   /**
    * Single argument, categoryArg, created once when the class initialises.
    */
   public static final List categoryArguments = w4_2.K(g_2.Y0("categoryArg", NavConfigLambda.categoryArgConfig));
}
