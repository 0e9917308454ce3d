/*
 * Builds a two-entry list of named navigation arguments at class load, each configured by a
 * NavConfigLambda field.
 */
package com.oblelia.navigation;

import java.util.List;

import androidx.navigation.NamedNavArgument;
import kotlin.collections.CollectionsKt;
import okio.internal.AYm.hyFTCxHCXk;
import androidx.navigation.NamedNavArgumentKt;

public abstract class ChatNavArguments {
   public static final List chatArguments;

   static {
      NamedNavArgument[] arguments = new NamedNavArgument[]{NamedNavArgumentKt.navArgument(hyFTCxHCXk.FOkhyVeOucrjro, NavConfigLambda.chatArgumentConfig), NamedNavArgumentKt.navArgument("previousChatId", NavConfigLambda.previousChatIdConfig)};
      // listOf keeps the array order, so previousChatId stays the second entry.
      chatArguments = CollectionsKt.listOf(arguments);
   }
}
