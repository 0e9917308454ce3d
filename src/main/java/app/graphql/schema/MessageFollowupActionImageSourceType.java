/*
 * Declares "MessageFollowupActionImageSource" as a GraphQL union descriptor; the constructor gets
 * only the name, so no member types are listed.
 */
package app.graphql.schema;

public abstract class MessageFollowupActionImageSourceType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.UnionType type = new com.apollographql.apollo3.api.UnionType("MessageFollowupActionImageSource");
}
