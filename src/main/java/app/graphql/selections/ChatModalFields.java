package app.graphql.selections;

import com.apollographql.apollo3.api.r_2;
import com.apollographql.apollo3.api.s_2;
import com.apollographql.apollo3.api.w_2;
import com.google.android.gms.internal.measurement.w4_2;

import java.util.List;

import kotlin.collections.y_2;

import app.graphql.schema.BigIntScalarType;
import app.graphql.schema.BotType;
import app.graphql.schema.IDScalar;
import app.graphql.schema.IntScalar;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

public abstract class ChatModalFields {

   public static final List FIELDS;

   static {
      // Each modal type gets its own id-and-botId list for its bot, so changing one does not
      // change the others.
      List list0 = w4_2.L(new r_2[]{
         new r_2("id", TypeWrappers.nonNull(IDScalar.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("botId", TypeWrappers.nonNull(BigIntScalarType.type), null, y_2.a, y_2.a, y_2.a)
      });
      // K is used where the list holds a single field and L where it takes an array.
      List list1 = w4_2.K(
         new r_2("bot", TypeWrappers.nonNull(BotType.type), null, y_2.a, y_2.a, list0)
      );
      List list2 = w4_2.L(new r_2[]{
         new r_2("id", TypeWrappers.nonNull(IDScalar.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("botId", TypeWrappers.nonNull(BigIntScalarType.type), null, y_2.a, y_2.a, y_2.a)
      });
      // Only the point-limit paywall also selects messageCostAmount beside the bot.
      List list3 = w4_2.L(new r_2[]{
         new r_2("bot", TypeWrappers.nonNull(BotType.type), null, y_2.a, y_2.a, list2),
         new r_2("messageCostAmount", TypeWrappers.nonNull(IntScalar.type), null, y_2.a, y_2.a, y_2.a)
      });
      List list4 = w4_2.L(new r_2[]{
         new r_2("id", TypeWrappers.nonNull(IDScalar.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("botId", TypeWrappers.nonNull(BigIntScalarType.type), null, y_2.a, y_2.a, y_2.a)
      });
      List list5 = w4_2.K(
         new r_2("bot", TypeWrappers.nonNull(BotType.type), null, y_2.a, y_2.a, list4)
      );
      List list6 = w4_2.L(new r_2[]{
         new r_2("id", TypeWrappers.nonNull(IDScalar.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("botId", TypeWrappers.nonNull(BigIntScalarType.type), null, y_2.a, y_2.a, y_2.a)
      });
      List list7 = w4_2.K(
         new r_2("bot", TypeWrappers.nonNull(BotType.type), null, y_2.a, y_2.a, list6)
      );
      // __typename and chatId apply to every modal. Each s_2 entry pairs one modal type name with
      // that type's bot selection built above. The lists must exist before this line uses them.
      List list8 = w4_2.L(new w_2[]{
         new r_2("__typename", TypeWrappers.nonNull(StringScalar.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("chatId", TypeWrappers.nonNull(BigIntScalarType.type), null, y_2.a, y_2.a, y_2.a),
         new s_2("PaywallChatModal", w4_2.K("PaywallChatModal"), list1),
         new s_2("PointLimitPaywallChatModal", w4_2.K("PointLimitPaywallChatModal"), list3),
         new s_2("SubscriberPointLimitChatModal", w4_2.K("SubscriberPointLimitChatModal"), list5),
         new s_2("AddBotChatModal", w4_2.K("AddBotChatModal"), list7)
      });
      FIELDS = list8;
   }
}
