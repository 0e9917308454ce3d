/*
 * Home event that pairs an enabled flag with a PageType value. Both are set once in the
 * constructor and read back through the two getters.
 */
package com.oblelia.ui.home;

import app.graphql.schema.PageType;

public final class HomeBotSettingsEvent implements HomeEvent2 {
   public final boolean isEnabled;
   public final PageType getSettings;

   public HomeBotSettingsEvent(boolean isEnabled, PageType getSettings) {
      this.isEnabled = isEnabled;
      this.getSettings = getSettings;
   }

   public final boolean isEnabled() {
      return this.isEnabled;
   }

   public final PageType getSettings() {
      return this.getSettings;
   }
}
