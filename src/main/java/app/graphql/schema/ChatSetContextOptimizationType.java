/*
 * Declares the GraphQL object type "ChatSetContextOptimization" as a static descriptor built
 * without any interfaces and exposed through the type field.
 */
package app.graphql.schema;

public abstract class ChatSetContextOptimizationType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("ChatSetContextOptimization").build();
}
