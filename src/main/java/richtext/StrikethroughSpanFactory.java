package richtext;

import android.text.style.StrikethroughSpan;

import androidx.room.u_2;

import markdown.render.RenderContext;
import markdown.render.SpanFactory;

public final class StrikethroughSpanFactory implements SpanFactory {
    @Override
    public final Object createSpan(RenderContext node, u_2 visitor) {
        return new StrikethroughSpan();
    }
}
