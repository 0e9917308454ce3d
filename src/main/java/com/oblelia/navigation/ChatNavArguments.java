package com.oblelia.navigation;

import java.util.List;

import androidx.navigation.NamedNavArgument;
import com.google.android.gms.internal.measurement.w4_2;
import okio.internal.AYm.hyFTCxHCXk;
import app.graphql.util.g_2;

public abstract class ChatNavArguments {
   public static final List chatArguments;

   static {
      // Two arguments in this order; the first one's name comes from a constant held in another
      // class.
      NamedNavArgument[] arguments = new NamedNavArgument[]{g_2.Y0(hyFTCxHCXk.FOkhyVeOucrjro, NavConfigLambda.chatArgumentConfig), g_2.Y0("previousChatId", NavConfigLambda.previousChatIdConfig)};
      chatArguments = w4_2.L(arguments);
   }
}
