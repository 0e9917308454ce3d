/*
 * Reacts to a view's layout changes in one of three ways, chosen by kind. Kind 0 repositions a
 * showing popup when the anchor's size changes. Kind 1 compares the root's padded space with the
 * measured parts and posts LayoutTask work. Any other kind forwards the new height. The caller
 * must pair target's type with kind for the casts to succeed.
 */
package ui.layout

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.s1_2
import androidx.compose.runtime.x3_2
import kotlin.math.max

class LayoutChangeHandler(
    val kind: Int,
    val target: Any
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        anchor: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                val view = target as PopupAnchorView
                // A pure move keeps the width and height, so only a size change causes an update.
                if (
                    right - left != oldRight - oldLeft ||
                    bottom - top != oldBottom - oldTop
                ) {
                    val popup = view.popupWindow
                    if (popup.isShowing) {
                        view.refresh()
                        val offset = view.offset
                        // Offsets are measured from the anchor's bottom-left. With a view width of
                        // 300, a popup width of 100 and an offset of 8, x is 192, and y lifts the
                        // popup by its height plus 8. The -1 sizes keep the popup's current size.
                        popup.update(
                            anchor,
                            view.width - popup.width - offset,
                            -popup.height - offset,
                            -1,
                            -1
                        )
                    }
                }
            }
            1 -> {
                val view = target as NetworkResult
                val root = view.root
                val availableWidth = root.width - root.paddingLeft - root.paddingRight
                val availableHeight = root.height - root.paddingBottom - root.paddingTop
                val prefixView = view.start
                val prefixWidth = NetworkResult.totalWidth(prefixView)
                val prefixExtraWidth = prefixView?.let { v ->
                    v.paddingLeft + v.paddingRight
                } ?: 0
                val prefixRequiredWidth = prefixWidth - prefixExtraWidth
                // Height including vertical margins, without padding
                val prefixHeight = prefixView?.let { v ->
                    var height = v.height
                    val params = v.layoutParams
                    if (params is ViewGroup.MarginLayoutParams) {
                        height += params.topMargin + params.bottomMargin
                    }
                    height
                } ?: 0
                val prefixExtraHeight = prefixView?.let { v ->
                    v.paddingTop + v.paddingBottom
                } ?: 0
                val prefixContentHeight = prefixHeight - prefixExtraHeight
                val titleWidth = NetworkResult.totalWidth(view.firstView) + NetworkResult.totalWidth(view.secondView)
                val requiredWidth = max(prefixRequiredWidth, titleWidth)
                val suffixHeight = view.end?.let { v ->
                    var height = v.height
                    val params = v.layoutParams
                    if (params is ViewGroup.MarginLayoutParams) {
                        height += params.topMargin + params.bottomMargin
                    }
                    height
                } ?: 0
                val requiredHeight = suffixHeight * 2 + prefixContentHeight
                // Content stays inline only if both axes fit strictly. Take 400 available width:
                // the prefix is 120 minus 20 padding, giving 100, and the titles give 150+200=350,
                // so the width fits. But 100 available height against a suffix of 30 doubled plus
                // 50 content (110) fails, so the result is true.
                val shouldShowBelow = !(availableWidth > requiredWidth && availableHeight > requiredHeight)
                if (view.showBelow != shouldShowBelow) {
                    view.showBelow = shouldShowBelow
                    // The task is posted only when the flag flips, which defers it until after
                    // this layout pass and keeps repeated callbacks from queueing it again.
                    anchor.post(LayoutTask(view, 5))
                }
                if (right - left != oldRight - oldLeft && !view.showBelow) {
                    anchor.post(LayoutTask(view, 6))
                }
            }
            else -> {
                // Any kind other than 0 or 1 lands here; target must be both s1_2 and x3_2, or a
                // cast throws.
                val height = target as s1_2
                (height as x3_2).k(bottom - top)
            }
        }
    }
}
