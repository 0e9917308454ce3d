/*
 * Declares the GraphQL object type "ChatSetMessagePointPriceThreshold" as a static descriptor
 * built without interfaces and shared through the type field.
 */
package app.graphql.schema;

public abstract class ChatSetMessagePointPriceThresholdType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("ChatSetMessagePointPriceThreshold").build();
}
