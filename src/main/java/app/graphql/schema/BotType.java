/*
 * Declares the GraphQL object type "Bot", which implements three interfaces: the "ChatMember"
 * descriptor from ChatMemberType, then those held by EntityWithHandleType and NodeType, in that
 * order.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
public abstract class BotType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("Bot").interfaces(CollectionsKt.listOf(app.graphql.schema.ChatMemberType.type, app.graphql.schema.EntityWithHandleType.type, app.graphql.schema.NodeType.type)).build();
}
