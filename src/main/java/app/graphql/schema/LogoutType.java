package app.graphql.schema;

public abstract class LogoutType {
    public static final app.graphql.schema.LogoutTypeCompanion Companion = new app.graphql.schema.LogoutTypeCompanion();
    /**
     * Built from SupportsViewerInterfaceType.type, like LogoutType's neighbours
     * LoginWithVerificationCodeType and CreateChatType.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("Logout", com.google.android.gms.internal.measurement.w4_2.K(app.graphql.schema.SupportsViewerInterfaceType.type));
}
