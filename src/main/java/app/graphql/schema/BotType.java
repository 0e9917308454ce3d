package app.graphql.schema;

public abstract class BotType {
    public static final app.graphql.schema.BotTypeCompanion Companion = new app.graphql.schema.BotTypeCompanion();
    /**
     * Reads three other schema types, so ChatMemberType, EntityWithHandleType and NodeType
     * initialise before this one.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("Bot", com.google.android.gms.internal.measurement.w4_2.L(app.graphql.schema.ChatMemberType.type, app.graphql.schema.EntityWithHandleType.type, app.graphql.schema.NodeType.type));
}
