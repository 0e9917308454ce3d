/*
 * Declares the GraphQL object type "MessageAttachment" as implementing the interface descriptor
 * held by AttachmentType, the only entry in its interface list.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
public abstract class MessageAttachmentType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("MessageAttachment").interfaces(CollectionsKt.listOf(app.graphql.schema.AttachmentType.type)).build();
}
