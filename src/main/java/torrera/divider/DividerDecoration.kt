/*
 * Draws a thin horizontal divider line below the rows of a RecyclerView. The constructor fixes the
 * paint colour and a stroke of one density-independent pixel. getItemOffsets reserves a gap below
 * each row, and onDraw paints the line into that gap under every visible child except the last
 * adapter item.
 */
package torrera.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    init {
        // Converts 1 dp to pixels, so a screen density of 3 gives a 3f-pixel stroke.
        val dividerSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            context.resources.displayMetrics
        )
        paint.color = ContextCompat.getColor(context, 2131034847)
        paint.strokeWidth = dividerSize
    }

    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        layoutParams.viewLayoutPosition.let { position ->
            if (position < state.itemCount) {
                // The reserved gap is the stroke width truncated to an int, so a 1.5-pixel stroke
                // leaves a 1-pixel gap. The check lets the last item through too, so it gets a gap
                // that onDraw leaves empty.
                outRect.set(0, 0, 0, paint.strokeWidth.toInt())
            }
        }
    }

    override fun onDraw(c: Canvas,
                   parent: RecyclerView,
                   state: RecyclerView.State) {
        // Centring the stroke at bottom + middle keeps the line inside the gap: a 2-pixel stroke
        // gives middle 1 and covers bottom to bottom + 2.
        val middle = (paint.strokeWidth / 2).toInt()

        (0..(parent.childCount - 1)).forEach { i ->
            with(parent) {
                val view = getChildAt(i)
                (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition.let { position ->
                    if (position < state.itemCount - 1) {
                        // The line runs from x 0 to the child's right edge, matching the child's
                        // width, not the parent's.
                        c.drawLine(
                            0f,
                            (view.bottom + middle).toFloat(),
                            view.right.toFloat(),
                            (view.bottom + middle).toFloat(),
                            paint
                        )
                    }
                }
            }
        }
    }
}
