package image

import android.text.Spanned
import android.widget.TextView
import androidx.room.u_2
import markdown.ast.LinkNode
import coil.q
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.ui.components.ImageLoadRequest
import imaging.LinkNodeRenderer
import app.latex.markdown.DrawableLoader
import markdown.AbstractMarkwonPlugin
import markdown.RenderContext

internal class MarkdownImagePlugin(
    request: ImageLoadRequest,
    coilLoader: q,
    val maxWidth: Float,
    val tint: Int?,
) : AbstractMarkwonPlugin() {
    /**
     * One loader per plugin, handed to every render through configureImageLoader.
     */
    val imageLoader = DrawableLoader(request, coilLoader)

    override fun beforeSetText(textView: TextView) {
        f5_2.Q(textView)
    }
    override fun afterSetText(
        textView: TextView,
        markdown: Spanned,
    ) {
        f5_2.V(textView)
    }

    override fun configureImageLoader(c: RenderContext) {
        c.drawableLoader = imageLoader
    }

    /**
     * Link nodes render with this plugin's width cap and optional tint.
     */
    override fun registerNodeRenderer(u: u_2) {
        u.e(LinkNode::class.java, LinkNodeRenderer(maxWidth, tint))
    }
}
