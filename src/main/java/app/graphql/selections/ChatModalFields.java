/*
 * Builds the Apollo selection for a chat modal whose concrete type varies. Every modal requests
 * __typename and chatId, then four type-conditioned fragments each add a bot sub-selection for one
 * modal kind. Each fragment gets its own freshly built id/botId and bot lists instead of sharing
 * one. The PointLimitPaywallChatModal fragment also requests messageCostAmount. All intermediate
 * lists stay local to the static initializer, and only the combined list is stored.
 */
package app.graphql.selections;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

import app.graphql.schema.BigIntScalarType;
import app.graphql.schema.BotType;
import app.graphql.schema.IDScalar;
import app.graphql.schema.IntScalar;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

/**
 * Only static state. The class is abstract and has no instance members.
 */
public abstract class ChatModalFields {

   /**
    * Selection for a polymorphic modal. Selecting __typename lets a response show which of the
    * four fragments applies.
    */
   public static final List<CompiledSelection> FIELDS;

   static {
      // Bot sub-fields for the PaywallChatModal fragment: a non-null id and a non-null BigInt
      // botId.
      List list0 = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField("id", TypeWrappers.nonNull(IDScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("botId", TypeWrappers.nonNull(BigIntScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
      });
      // Nests list0 under a non-null bot field. This single-field list becomes the
      // PaywallChatModal fragment's selections.
      List list1 = CollectionsKt.listOf(
         new CompiledField("bot", TypeWrappers.nonNull(BotType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), list0)
      );
      // The same id/botId pair, built again for the PointLimitPaywallChatModal fragment.
      List list2 = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField("id", TypeWrappers.nonNull(IDScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("botId", TypeWrappers.nonNull(BigIntScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
      });
      // Unlike the other three fragments, this one selects messageCostAmount, a non-null Int, next
      // to bot. Removing it would drop the cost from point-limit paywall responses.
      List list3 = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField("bot", TypeWrappers.nonNull(BotType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), list2),
         new CompiledField("messageCostAmount", TypeWrappers.nonNull(IntScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
      });
      // Bot sub-fields for the SubscriberPointLimitChatModal fragment.
      List list4 = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField("id", TypeWrappers.nonNull(IDScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("botId", TypeWrappers.nonNull(BigIntScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
      });
      // Bot field for SubscriberPointLimitChatModal, carrying list4 as its children.
      List list5 = CollectionsKt.listOf(
         new CompiledField("bot", TypeWrappers.nonNull(BotType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), list4)
      );
      // Bot sub-fields for the AddBotChatModal fragment.
      List list6 = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField("id", TypeWrappers.nonNull(IDScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("botId", TypeWrappers.nonNull(BigIntScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
      });
      // Bot field for AddBotChatModal, carrying list6 as its children.
      List list7 = CollectionsKt.listOf(
         new CompiledField("bot", TypeWrappers.nonNull(BotType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), list6)
      );
      // __typename and chatId apply to every modal. Each CompiledFragment entry pairs one modal type name with
      // that type's bot selection built above. The lists must exist before this line uses them.
      List list8 = CollectionsKt.listOf(new CompiledSelection[]{
         new CompiledField("__typename", TypeWrappers.nonNull(StringScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("chatId", TypeWrappers.nonNull(BigIntScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledFragment.Builder("PaywallChatModal", CollectionsKt.listOf("PaywallChatModal")).selections(list1).build(),
         new CompiledFragment.Builder("PointLimitPaywallChatModal", CollectionsKt.listOf("PointLimitPaywallChatModal")).selections(list3).build(),
         new CompiledFragment.Builder("SubscriberPointLimitChatModal", CollectionsKt.listOf("SubscriberPointLimitChatModal")).selections(list5).build(),
         new CompiledFragment.Builder("AddBotChatModal", CollectionsKt.listOf("AddBotChatModal")).selections(list7).build()
      });
      // Assigned once. The two shared fields come first, followed by the four fragments in the
      // order listed.
      FIELDS = list8;
   }
}
