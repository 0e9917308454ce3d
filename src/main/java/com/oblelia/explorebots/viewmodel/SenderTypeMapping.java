package com.oblelia.explorebots.viewmodel;

import app.graphql.schema.ExploreSearchType;

// Maps SenderType ordinals to the case numbers of switches over it.
public abstract class SenderTypeMapping {
   public static final int[] $SwitchMap$model$SenderType;

   static {
      // Sized from the enum as loaded; slots never assigned stay 0, which matches no case number.
      int[] map = new int[ExploreSearchType.values().length];
      try {
         map[ExploreSearchType.user.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ExploreSearchType.bot.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$model$SenderType = map;
   }
}
