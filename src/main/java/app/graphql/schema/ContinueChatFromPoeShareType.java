package app.graphql.schema;

public abstract class ContinueChatFromPoeShareType {
    public static final app.graphql.schema.ContinueChatFromPoeShareTypeCompanion Companion = new app.graphql.schema.ContinueChatFromPoeShareTypeCompanion();
    /**
     * Passes the empty list, unlike CreateMessagesToContinueChatType, which is built from
     * SupportsViewerInterfaceType.type.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("ContinueChatFromPoeShare", kotlin.collections.EmptyList.INSTANCE);
}
