package richtext;

import androidx.paging.x0_2;
import androidx.room.u_2;

import java.util.Collections;

import markdown.render.RichTextPlugin;
import markdown.render.SpanProvider;
import markdown.render.TypeRegistry;

import model.edge.IndexKey;
import model.edge.MentionEdgeBase;

public final class RichTextModule extends RichTextPlugin {
    @Override
    public final void addIgnoredTypes(x0_2 builder) {
        // Passes a single IndexKey holding 0.
        builder.e(Collections.singleton(new IndexKey(0)));
    }

    @Override
    public final void registerSpanFactories(u_2 registry) {
        // MentionEdgeBase nodes are drawn with a strikethrough span.
        registry.e(MentionEdgeBase.class, new StrikethroughSpanFactory());
    }

    @Override
    public final void registerRenderers(TypeRegistry registry) {
        // The same node type is also registered with the type registry, tied to this plugin.
        registry.register(MentionEdgeBase.class, new SpanProvider(this, 2));
    }
}
