package app.graphql.schema;

public abstract class MessageType {
    public static final app.graphql.schema.MessageTypeCompanion Companion = new app.graphql.schema.MessageTypeCompanion();
    /**
     * Built from NodeType.type; NodeType must initialise without reading this class back.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("Message", com.google.android.gms.internal.measurement.w4_2.K(app.graphql.schema.NodeType.type));
}
