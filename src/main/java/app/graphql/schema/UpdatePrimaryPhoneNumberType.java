/*
 * Declares the GraphQL object type "UpdatePrimaryPhoneNumber", whose interface list holds only the
 * "SupportsViewer" descriptor from SupportsViewerInterfaceType.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
public abstract class UpdatePrimaryPhoneNumberType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("UpdatePrimaryPhoneNumber").interfaces(CollectionsKt.listOf(app.graphql.schema.SupportsViewerInterfaceType.type)).build();
}
