/*
 * A Markwon plugin that loads markdown images through Coil. It registers one DrawableLoader, built
 * from the request and the Coil loader, as the async drawable loader. It also installs a span
 * factory for image nodes built from maxWidth and tint. Around each setText, the TextView's async
 * drawables are unscheduled before the new text and scheduled again after it.
 */
package image

import android.text.Spanned
import android.widget.TextView
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.image.AsyncDrawableScheduler
import org.commonmark.node.Image as LinkNode
import coil.ImageLoader
import com.oblelia.ui.components.ImageLoadRequest
import app.imaging.ImageSizeFactory as LinkNodeRenderer
import app.latex.markdown.DrawableLoader
import markdown.AbstractMarkwonPlugin

internal class MarkdownImagePlugin(
    request: ImageLoadRequest,
    coilLoader: ImageLoader,
    val maxWidth: Float,
    val tint: Int?,
) : AbstractMarkwonPlugin() {
    /**
     * One loader instance serves every text that this plugin renders.
     */
    val imageLoader = DrawableLoader(request, coilLoader)

    override fun beforeSetText(
        textView: TextView,
        markdown: Spanned,
    ) {
        AsyncDrawableScheduler.unschedule(textView)
    }
    override fun afterSetText(textView: TextView) {
        AsyncDrawableScheduler.schedule(textView)
    }

    override fun configureConfiguration(c: MarkwonConfiguration.Builder) {
        c.asyncDrawableLoader(imageLoader)
    }

    override fun configureSpansFactory(u: MarkwonSpansFactory.Builder) {
        u.setFactory(LinkNode::class.java, LinkNodeRenderer(maxWidth, tint))
    }
}
