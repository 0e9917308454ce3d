/*
 * Markwon plugin whose kind picks the hook that acts. Kind 0 prepends a ConfigurationFactory for
 * Link spans, kind 1 installs a LinkClickResolver, and kind 2 keeps a given MovementMethod on the
 * TextView. Every hook switches on kind, so for any other kind the hook does nothing. Kind 2 is
 * the only kind that uses two hooks.
 */
package com.oblelia.ui.components;

import android.text.Spanned;
import android.text.method.MovementMethod;
import android.widget.TextView;

import java.util.Map;

import org.commonmark.node.Link;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.AbstractMarkwonPlugin;

public final class TextViewConfigurator extends AbstractMarkwonPlugin {
    public final int kind;
    /**
     * Holds a MarkdownRenderer for kinds 0 and 1 or a MovementMethod for kind 2; each hook casts
     * it to the type its kind expects.
     */
    public final Object target;

    public TextViewConfigurator(
            MarkdownRenderer target,
            int kind
    ) {
        this.kind = kind;
        this.target = target;
    }

    public TextViewConfigurator(MovementMethod target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public void afterSetText(TextView textView) {
        switch (kind) {
            case 2: {
                MovementMethod m = textView.getMovementMethod();
                // The reference comparison skips resetting when this same method is already
                // installed.
                if (m != (MovementMethod) target) {
                    textView.setMovementMethod((MovementMethod) target);
                }
            }
        }
    }

    @Override
    public void configure(MarkwonPlugin.Registry builder) {
        switch (kind) {
            case 2: {
                // Tells CorePlugin that a movement method is supplied explicitly, so it does not
                // install its own; afterSetText then applies target.
                builder.require(CorePlugin.class).hasExplicitMovementMethod(true);
            }
        }
    }

    @Override
    public void configureConfiguration(MarkwonConfiguration.Builder render) {
        switch (kind) {
            case 1: {
                MarkdownRenderer renderer = (MarkdownRenderer) target;
                render.linkResolver(new LinkClickResolver(renderer));
            }
        }
    }

    @Override
    public void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
        switch (kind) {
            case 0: {
                MarkdownRenderer renderer = (MarkdownRenderer) this.target;
                ConfigurationFactory factory = new ConfigurationFactory(renderer);
                // Existing link factories are preserved: ours is placed first (a composite when
                // one is already set).
                builder.prependFactory(Link.class, factory);
            }
        }
    }
}
