/*
 * Declares the GraphQL object type "MessageEdgeCreate" as a static descriptor built with no
 * interface list.
 */
package app.graphql.schema;

public abstract class MessageEdgeCreateType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("MessageEdgeCreate").build();
}
