/*
 * Home event that holds one bot name string, set when constructed.
 */
package com.oblelia.ui.home;

public final class HomeBotNameEvent implements HomeEvent2 {
   public final String botName;

   public HomeBotNameEvent(String botName) {
      this.botName = botName;
   }
}
