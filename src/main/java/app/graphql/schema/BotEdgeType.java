package app.graphql.schema;

public abstract class BotEdgeType {
    public static final app.graphql.schema.BotEdgeTypeCompanion Companion = new app.graphql.schema.BotEdgeTypeCompanion();
    /**
     * Passes EdgeType.type before NodeType.type; EdgeNodeType is built from the same two in that
     * order.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("BotEdge", com.google.android.gms.internal.measurement.w4_2.L(app.graphql.schema.EdgeType.type, app.graphql.schema.NodeType.type));
}
