package app.graphql.schema;

public abstract class MessagesConnectionType {
    public static final app.graphql.schema.MessagesConnectionTypeCompanion Companion = new app.graphql.schema.MessagesConnectionTypeCompanion();
    /**
     * Reads ConnectionInterfaceType.type and NodeType.type, so both classes initialise before this
     * field is set.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("MessagesConnection", com.google.android.gms.internal.measurement.w4_2.L(app.graphql.schema.ConnectionInterfaceType.type, app.graphql.schema.NodeType.type));
}
