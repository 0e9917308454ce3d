/*
 * Home navigation event wrapping an Android Intent, which is set once at construction and returned
 * by getIntent.
 */
package com.oblelia.ui.home;

import android.content.Intent;

public final class HomeStartActivityNavigation implements HomeEvent {
   public final Intent intent;

   public HomeStartActivityNavigation(Intent intent) {
      this.intent = intent;
   }

   public final Intent getIntent() {
      return this.intent;
   }
}
