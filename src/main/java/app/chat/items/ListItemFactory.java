/*
 * Builds one rendering span per call, with the span type picked by the kind fixed at construction;
 * spans that need node data read it from the props passed to create. Theme and link resolver come
 * from the render context.
 */
package app.chat.items;

import androidx.room.u_2;

import app.render.RenderContext;
import app.render.SpanFactory;

import ld.ListItemType;
import ld.NodeProps;

import nd.BlockQuoteSpan;
import nd.BulletListItemSpan;
import nd.CodeSpan;
import nd.EmphasisSpan;
import nd.HeadingSpan;
import nd.LinkSpan;
import nd.OrderedListItemSpan;
import nd.ThematicBreakSpan;

public final class ListItemFactory implements SpanFactory {
  public final int kind;

  public ListItemFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object create(
      RenderContext renderContext, u_2 props) {
    switch (this.kind) {
      case 0:
        return new CodeSpan(renderContext.theme, 0);
      case 1:
        return new BlockQuoteSpan(renderContext.theme);
      case 2:
        return new ThematicBreakSpan(renderContext.theme);
      case 3:
        return new EmphasisSpan(0);
      case 4:
        return new HeadingSpan(renderContext.theme, (Integer) NodeProps.HEADING_LEVEL.get(props));
      case 5:
        return new LinkSpan(
            renderContext.theme, (String) NodeProps.LINK_DESTINATION.get(props), renderContext.linkResolver);
      case 6:
        return ListItemType.BULLET == NodeProps.LIST_ITEM_TYPE.get(props)
            ? new BulletListItemSpan(renderContext.theme, (Integer) NodeProps.BULLET_LIST_ITEM_LEVEL.get(props))
            : new OrderedListItemSpan(
            renderContext.theme, NodeProps.ORDERED_LIST_ITEM_NUMBER.get(props) + ".\u00a0");
      case 7:
        return new EmphasisSpan(1);
      // Every kind outside 0 to 7 lands here.
      default:
        return new CodeSpan(renderContext.theme, 1);
    }
  }
}
