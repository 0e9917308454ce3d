package app.graphql.schema;

public abstract class CreateChatType {
    public static final app.graphql.schema.CreateChatTypeCompanion Companion = new app.graphql.schema.CreateChatTypeCompanion();
    /**
     * Depends on SupportsViewerInterfaceType.type being initialised, which Java guarantees on its
     * first read.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("CreateChat", com.google.android.gms.internal.measurement.w4_2.K(app.graphql.schema.SupportsViewerInterfaceType.type));
}
