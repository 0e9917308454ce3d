/*
 * Declares the GraphQL object type "MessagePointLimit" as a static descriptor built once, with no
 * interfaces.
 */
package app.graphql.schema;

public abstract class MessagePointLimitType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("MessagePointLimit").build();
}
