/*
 * Creates a new strikethrough span on each call and ignores both the configuration and the render
 * properties it receives.
 */
package richtext;

import android.text.style.StrikethroughSpan;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

public final class StrikethroughSpanFactory implements SpanFactory {
    @Override
    public final Object getSpans(MarkwonConfiguration node, RenderProps visitor) {
        return new StrikethroughSpan();
    }
}
