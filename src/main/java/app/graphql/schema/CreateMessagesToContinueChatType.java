package app.graphql.schema;

public abstract class CreateMessagesToContinueChatType {
    public static final app.graphql.schema.CreateMessagesToContinueChatTypeCompanion Companion = new app.graphql.schema.CreateMessagesToContinueChatTypeCompanion();
    /**
     * Built from SupportsViewerInterfaceType.type, whereas ContinueChatFromPoeShareType passes
     * only the empty list.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("CreateMessagesToContinueChat", com.google.android.gms.internal.measurement.w4_2.K(app.graphql.schema.SupportsViewerInterfaceType.type));
}
