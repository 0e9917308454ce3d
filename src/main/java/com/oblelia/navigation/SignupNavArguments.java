/*
 * Builds an ordered list of three navigation arguments at class load, emailAddress, phoneNumber
 * and signupFlowState, each configured by its own NavConfigLambda field.
 */
package com.oblelia.navigation;

import java.util.List;

import androidx.navigation.NamedNavArgument;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NamedNavArgumentKt;

public abstract class SignupNavArguments {
   public static final List signupArguments;

   static {
      NamedNavArgument[] arguments = new NamedNavArgument[]{NamedNavArgumentKt.navArgument("emailAddress", NavConfigLambda.signupEmailAddressConfig), NamedNavArgumentKt.navArgument("phoneNumber", NavConfigLambda.phoneNumberConfig), NamedNavArgumentKt.navArgument("signupFlowState", NavConfigLambda.signupFlowStateConfig)};
      // listOf keeps the array order, so the arguments stay in the order they are declared.
      signupArguments = CollectionsKt.listOf(arguments);
   }
}
