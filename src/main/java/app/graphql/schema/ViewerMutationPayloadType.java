package app.graphql.schema;

import com.google.android.material.floatingactionbutton.cCe.oVtVTufBGmB;

public abstract class ViewerMutationPayloadType {
    public static final app.graphql.schema.ViewerMutationPayloadTypeCompanion Companion = new app.graphql.schema.ViewerMutationPayloadTypeCompanion();
    /**
     * The name comes from a constant in another package, so that constant must keep the schema's
     * exact spelling.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType(oVtVTufBGmB.ShrwaZmrc, com.google.android.gms.internal.measurement.w4_2.K(app.graphql.schema.SupportsViewerInterfaceType.type));
}
