/*
 * Fills a switch table indexed by SignupMissingInfoState ordinal, once at class load, where the
 * three listed constants become cases 1, 2 and 3 in order and all others stay 0.
 */
package com.oblelia.navigation;

import com.oblelia.viewmodel.login.SignupMissingInfoState;

// Maps SignupError ordinals to the case numbers of switches over it.
public abstract class SignupErrorMapping {
   public static final int[] $SwitchMap$com$poe$viewmodel$login$SignupError;

   static {
      int[] map = new int[SignupMissingInfoState.values().length];
      // Each write sits in its own try, so one constant missing at run time does not stop the rest
      // from being filled.
      try {
         map[SignupMissingInfoState.SIGNUP_EMAIL_MISSING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[SignupMissingInfoState.SIGNUP_PHONE_NUMBER_MISSING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[SignupMissingInfoState.SIGNUP_EMAIL_MISSING_FOR_APPLE_SIGNUP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$poe$viewmodel$login$SignupError = map;
   }
}
