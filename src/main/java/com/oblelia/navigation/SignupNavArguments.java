package com.oblelia.navigation;

import java.util.List;

import androidx.navigation.NamedNavArgument;
import com.google.android.gms.internal.measurement.w4_2;
import app.graphql.util.g_2;

public abstract class SignupNavArguments {
   public static final List signupArguments;

   static {
      // Built once at class initialisation; the resulting list keeps the three arguments in this
      // array's order.
      NamedNavArgument[] arguments = new NamedNavArgument[]{g_2.Y0("emailAddress", NavConfigLambda.signupEmailAddressConfig), g_2.Y0("phoneNumber", NavConfigLambda.phoneNumberConfig), g_2.Y0("signupFlowState", NavConfigLambda.signupFlowStateConfig)};
      signupArguments = w4_2.L(arguments);
   }
}
