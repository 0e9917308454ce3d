/*
 * Flow collector that passes each emitted value to an onNavigate callback, with mode choosing how.
 * Mode 0 turns explore-screen events into navigation targets, and every other mode passes the
 * value through unchanged. emit calls the callback directly and returns Unit without suspending.
 */
package com.oblelia.ui.home;

import com.oblelia.data.model.logging.AppLogger;
import com.oblelia.navigation.BackNavigation;
import com.oblelia.ui.chat.ChatLinkTarget;
import com.oblelia.ui.explore.BotNameEvent;
import com.oblelia.ui.explore.ExploreBackEffect;
import com.oblelia.ui.explore.BotDetailsEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import logging.LoggingKt;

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
         // In mode 0 each value must be a BotDetailsEvent; a value of another type fails this cast
         // with ClassCastException.
         BotDetailsEvent item = (BotDetailsEvent)value;
         if (item instanceof ExploreBackEffect) {
            this.onNavigate.invoke(BackNavigation.instance);
         } else if (item instanceof BotNameEvent) {
            // For example, a BotNameEvent whose bot name is X leads to ChatLinkTarget(X, "", null)
            // being passed to onNavigate.
            this.onNavigate.invoke(new ChatLinkTarget(((BotNameEvent)item).getBotName(), "", null));
         } else {
            // Any other BotDetailsEvent is only logged and leads to no navigation.
            LoggingKt.logMessage(AppLogger.INSTANCE, "HomeScreenNavigation", "Should not happen from home screen");
         }

         return Unit.INSTANCE;
      default:
         this.onNavigate.invoke(value);
         return Unit.INSTANCE;
      }
   }
}
