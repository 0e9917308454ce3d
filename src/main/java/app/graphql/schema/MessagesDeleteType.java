/*
 * Declares the GraphQL object type "MessagesDelete" as a static descriptor built once, with no
 * interfaces.
 */
package app.graphql.schema;

public abstract class MessagesDeleteType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("MessagesDelete").build();
}
