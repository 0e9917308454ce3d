package richtext;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;
import org.commonmark.parser.Parser;

import java.util.Collections;

import org.commonmark.ext.gfm.strikethrough.Strikethrough;
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension;

public final class RichTextModule extends AbstractMarkwonPlugin {
    @Override
    public final void configureParser(Parser.Builder builder) {
        // Passes the strikethrough extension alone.
        builder.extensions(Collections.singleton(StrikethroughExtension.create()));
    }

    @Override
    public final void configureSpansFactory(MarkwonSpansFactory.Builder registry) {
        // Strikethrough nodes are drawn with a strikethrough span.
        registry.setFactory(Strikethrough.class, new StrikethroughSpanFactory());
    }

    @Override
    public final void configureVisitor(MarkwonVisitor.Builder registry) {
        // The same node type is also registered with the visitor, tied to this plugin.
        registry.on(Strikethrough.class, new SpanProvider(this, 2));
    }
}
