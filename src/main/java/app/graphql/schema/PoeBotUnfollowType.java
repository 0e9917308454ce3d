package app.graphql.schema;

public abstract class PoeBotUnfollowType {
    public static final app.graphql.schema.PoeBotUnfollowTypeCompanion Companion = new app.graphql.schema.PoeBotUnfollowTypeCompanion();
    /**
     * The name must equal the schema type name, including letter case.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("PoeBotUnfollow", kotlin.collections.EmptyList.INSTANCE);
}
