/*
 * Declares a GraphQL object type implementing the "SupportsViewer" interface. Its name is not a
 * literal here but is read from a string constant in oVtVTufBGmB when this class is initialized.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.google.android.material.floatingactionbutton.cCe.oVtVTufBGmB;

public abstract class ViewerMutationPayloadType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder(oVtVTufBGmB.ShrwaZmrc).interfaces(CollectionsKt.listOf(app.graphql.schema.SupportsViewerInterfaceType.type)).build();
}
