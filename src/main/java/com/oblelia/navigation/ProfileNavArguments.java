package com.oblelia.navigation;

import java.util.List;

import com.google.android.gms.internal.measurement.w4_2;
import app.graphql.util.g_2;

public abstract class ProfileNavArguments {
   /**
    * Its name matches the {profileAfterNux} placeholder in NuxNavigation's route string.
    */
   public static final List profileArguments = w4_2.K(g_2.Y0("profileAfterNux", NavConfigLambda.profileAfterNuxConfig));
}
