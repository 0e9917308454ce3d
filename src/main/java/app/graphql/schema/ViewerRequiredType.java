package app.graphql.schema;

import com.oblelia.ui.chat.appbar.constants.nBppBbBUnQH;

public abstract class ViewerRequiredType {
    public static final app.graphql.schema.ViewerRequiredTypeCompanion Companion = new app.graphql.schema.ViewerRequiredTypeCompanion();
    /**
     * The name comes from a constant in another class; it must still equal the schema's type name.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType(nBppBbBUnQH.xagbUrkYv, com.google.android.gms.internal.measurement.w4_2.K(app.graphql.schema.SupportsViewerInterfaceType.type));
}
