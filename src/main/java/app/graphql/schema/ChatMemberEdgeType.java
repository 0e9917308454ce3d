package app.graphql.schema;

public abstract class ChatMemberEdgeType {
    public static final app.graphql.schema.ChatMemberEdgeTypeCompanion Companion = new app.graphql.schema.ChatMemberEdgeTypeCompanion();
    /**
     * Built from NodeType.type only, unlike BotEdgeType, which also passes EdgeType.type.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("ChatMemberEdge", com.google.android.gms.internal.measurement.w4_2.K(app.graphql.schema.NodeType.type));
}
