package com.oblelia.ui.home;

import com.oblelia.data.model.logging.AppLogger;
import com.oblelia.navigation.BackNavigation;
import com.oblelia.ui.chat.ChatLinkTarget;
import com.oblelia.ui.explore.BotNameEvent;
import com.oblelia.ui.explore.ExploreGoBack;
import com.oblelia.ui.explore.ExploreItemKey;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import logging.LogUtils;

/**
 * In mode 0, explore item keys are mapped to navigation targets. Any other mode passes each value
 * to onNavigate unchanged.
 */
public final class HomeNavigationForwarder implements kotlinx.coroutines.flow.FlowCollector {
   public final int mode;
   public final Function1 onNavigate;

   public HomeNavigationForwarder(int mode, Function1 onNavigate) {
      this.mode = mode;
      this.onNavigate = onNavigate;
   }

   @Override
   public final Object emit(Object value, Continuation content) {
      switch(this.mode) {
      case 0:
         // This cast throws ClassCastException if a mode 0 forwarder receives a value that is not
         // an ExploreItemKey.
         ExploreItemKey item = (ExploreItemKey)value;
         if (item instanceof ExploreGoBack) {
            this.onNavigate.invoke(BackNavigation.instance);
         } else if (item instanceof BotNameEvent) {
            this.onNavigate.invoke(new ChatLinkTarget(((BotNameEvent)item).botName, "", null));
         } else {
            // Unexpected item kinds are logged instead of navigated, so collection continues
            // without throwing.
            LogUtils.logMessage(AppLogger.INSTANCE, "HomeScreenNavigation", "Should not happen from home screen", null, null, 12);
         }

         return Unit.INSTANCE;
      default:
         this.onNavigate.invoke(value);
         return Unit.INSTANCE;
      }
   }
}
