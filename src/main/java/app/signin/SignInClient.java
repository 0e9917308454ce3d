/*
 * Declares a sign-in client that accepts a delivered SignInResult and can be reset.
 */
package app.signin;

import results.SignInResult;

public interface SignInClient extends com.google.android.gms.common.api.c_2 {
   void deliverResult(SignInResult result);

   void reset();
}
