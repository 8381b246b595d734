/*
 * getItemOffsets reserves space below each row equal to the divider's intrinsic height, and onDraw
 * paints the divider into that space. Both apply the same skip rule, so a row never gets a gap
 * without a line or a line without a gap.
 */
package de.obbetia.ubconnect.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable as a divider between the rows of a vertical list, over the list's
 * width without its padding. No divider follows the last row.
 */
public class CustomItemDecorator extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public CustomItemDecorator(Context context, int dividerResId) {
        mDivider = ContextCompat.getDrawable(context, dividerResId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example: with 5 items, positions 0 to 3 get the offset and position 4 none. A view with
        // NO_POSITION, such as one that is being removed, gets no space.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // bottomMargin places the line below the row's margin, and translationY keeps it
            // attached to the row while item animations move it.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(canvas);
        }
    }
}
