/*
 * Declares the GraphQL object type "Message" as implementing only the NodeType interface
 * descriptor, built once when this class is initialized.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
public abstract class MessageType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("Message").interfaces(CollectionsKt.listOf(app.graphql.schema.NodeType.type)).build();
}
