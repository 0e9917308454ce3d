package app.graphql.schema;

public abstract class MessageAttachmentType {
    public static final app.graphql.schema.MessageAttachmentTypeCompanion Companion = new app.graphql.schema.MessageAttachmentTypeCompanion();
    /**
     * Built from AttachmentType.type, so AttachmentType initialises before this field is assigned.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("MessageAttachment", com.google.android.gms.internal.measurement.w4_2.K(app.graphql.schema.AttachmentType.type));
}
