/*
 * Holds a shared AuthOptions built from 7 and constructs profile and email Scope objects at class
 * load.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

import auth.AuthOptions;

public abstract class AuthScopes {

   public static final AuthOptions options = new AuthOptions(7);


   static {
      new Scope(1, "profile");
      new Scope(1, "email");
   }
}
