package app.graphql.schema;

import androidx.appcompat.view.menu.Ct.PbtLRV;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class NodeListType {
  public static final NodeListCompanion Companion = new NodeListCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = w4_2.K(NodeType.type);
      // Unlike its siblings, the type name comes from a constant field, not a string literal.
      type = new ObjectType(PbtLRV.YIHOEzWbiecnOJ, interfaces);
  }
}
