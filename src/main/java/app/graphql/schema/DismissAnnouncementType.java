package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class DismissAnnouncementType {
  public static final DismissAnnouncementCompanion Companion = new DismissAnnouncementCompanion();

  public static final ObjectType type;

  static {
      // DismissAnnouncement's interface list is built from SupportsViewerInterfaceType.type,
      // initialized on this first read.
      List<InterfaceType> interfaces = w4_2.K(SupportsViewerInterfaceType.type);
      type = new ObjectType("DismissAnnouncement", interfaces);
  }
}
