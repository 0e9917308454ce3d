package com.oblelia.ui.components;

import android.text.Spanned;
import android.text.method.MovementMethod;
import android.widget.TextView;

import java.util.Map;

import markdown.ast.LinkNode;
import markdown.core.CoreRenderPlugin;
import markdown.movement.ClickableMovementMethod;
import markdown.plugin.CompositeSpanFactory;
import markdown.plugin.PluginRegistry;
import markdown.plugin.RenderContext;
import markdown.plugin.RichTextPlugin;
import markdown.plugin.SpanFactory;

/**
 * One plugin class with three roles chosen by kind. Kind 0 adds a link span factory, kind 1 sets
 * the render handler, and kind 2 installs the movement method.
 */
public final class TextViewConfigurator extends RichTextPlugin {
    public final int kind;
    public final Object target;

    /**
     * If kind is 2 here, target is not a MovementMethod, so afterSetText throws
     * ClassCastException.
     */
    public TextViewConfigurator(
            MarkdownRenderer target,
            int kind
    ) {
        this.kind = kind;
        this.target = target;
    }

    public TextViewConfigurator(ClickableMovementMethod target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public void afterSetText(TextView textView, Spanned markdown) {
        switch (kind) {
            case 2: {
                MovementMethod m = textView.getMovementMethod();
                // The method is only replaced when it differs, which avoids a redundant reset on
                // every text update.
                if (m != (MovementMethod) target) {
                    textView.setMovementMethod((MovementMethod) target);
                }
            }
        }
    }

    @Override
    public void configureRegistry(PluginRegistry builder) {
        switch (kind) {
            // Looks up CoreRenderPlugin from the registry and enables it.
            case 2: {
                ((CoreRenderPlugin) builder.require(CoreRenderPlugin.class)).enabled = true;
            }
        }
    }

    @Override
    public void configureContext(RenderContext render) {
        switch (kind) {
            case 1: {
                MarkdownRenderer renderer = (MarkdownRenderer) target;
                render.handler = new androidx.activity.compose.b_2(13, renderer);
            }
        }
    }

    @Override
    public void configureSpanFactories(androidx.room.u_2 builder) {
        switch (kind) {
            case 0: {
                MarkdownRenderer renderer = (MarkdownRenderer) this.target;
                ConfigurationFactory factory = new ConfigurationFactory(renderer);
                Map map = builder.a;
                SpanFactory factory2 = (SpanFactory) map.get(LinkNode.class);
                // Existing link factories are preserved in all three cases. With none, ours is
                // stored. With a composite, ours is prepended. With a single factory, both are
                // wrapped.
                if (factory2 == null) {
                    map.put(LinkNode.class, factory);
                } else if (factory2 instanceof CompositeSpanFactory) {
                    ((CompositeSpanFactory) factory2).factories.add(0, factory);
                } else {
                    // Ours is placed first, the same ordering as the add(0, ...) above.
                    map.put(LinkNode.class, new CompositeSpanFactory(factory, factory2));
                }
            }
        }
    }
}
