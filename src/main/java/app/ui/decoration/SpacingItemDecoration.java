/*
 * Gives every list item the same inset on all four sides. With 8 on each side, two neighbouring
 * items end up 16 apart and the outer edge gets 8.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the same gap around every item of the list.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The value is in raw pixels, not dp, so the gap looks smaller on denser screens.
     */
    public final int spacing = 8;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
