/*
 * Wraps ProfileListAdapter in a RecyclerView adapter that adds a scale animation when items are
 * bound. It forwards counts, view types, ids, holder creation, observers and the attach, detach
 * and recycle events to the wrapped adapter. The RecyclerView holds only this wrapper, so the
 * wrapped adapter's change notifications reach the list through the observers registered on both.
 * The public fields are read on every bind, so changing them affects later binds only.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ProfileListAdapter;

public abstract class AnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;
    public Interpolator interpolator = new LinearInterpolator();
    public boolean animationEnabled = true;
    /**
     * This is the highest adapter position animated so far. The value -1 means none, so the first
     * bind at position 0 animates.
     */
    public int lastPosition = -1;
    public int duration = 300;

    public AnimationAdapter(ProfileListAdapter adapter) {
        this.wrappedAdapter = adapter;
        // The stable-id mode is copied from the wrapped adapter at construction, so both report
        // the same setting.
        super.setHasStableIds(adapter.hasStableIds());
    }

    @Override
    public final int getItemViewType(int position) {
        return this.wrappedAdapter.getItemViewType(position);
    }

    @Override
    public final long getItemId(int position) {
        return this.wrappedAdapter.getItemId(position);
    }

    @Override
    public final int getItemCount() {
        return this.wrappedAdapter.getItemCount();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return wrappedAdapter.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
        this.wrappedAdapter.setHasStableIds(hasStableIds);
    }

    @Override
    public final void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver itemDataObserver) {
        super.registerAdapterDataObserver(itemDataObserver);
        // Registering the observer on the wrapped adapter as well lets its notify calls reach the
        // RecyclerView, even though the view only holds this wrapper.
        this.wrappedAdapter.registerAdapterDataObserver(itemDataObserver);
    }

    @Override
    public final void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver itemDataObserver) {
        super.unregisterAdapterDataObserver(itemDataObserver);
        this.wrappedAdapter.unregisterAdapterDataObserver(itemDataObserver);
    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Recycling runs in the reverse order of the other forwarded callbacks, so the wrapped
        // adapter sees the holder first.
        this.wrappedAdapter.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        this.wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        this.wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The wrapped adapter fills the holder first, and the animation then acts on the filled
        // item view.
        this.wrappedAdapter.onBindViewHolder(holder, position);
        int adapterPosition = holder.getAdapterPosition();
        // When animationEnabled is false, every bind animates. When it is true, only positions
        // greater than lastPosition animate, so scrolling back up shows items without animation.
        // For example, after positions 0 to 5 have animated, rebinding position 3 takes the reset
        // branch.
        if (!this.animationEnabled || adapterPosition > this.lastPosition) {
            final View view = holder.itemView;

            // The start scale is taken from the scale-in subclass
            ScaleInAnimationAdapter scaleAdapter = (ScaleInAnimationAdapter) this;
            // The cast above requires this instance to be a ScaleInAnimationAdapter. Any other
            // subclass throws ClassCastException on its first animated bind.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", scaleAdapter.initialScale, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", scaleAdapter.initialScale, 1f);
            Animator[] animators = new Animator[] {scaleX, scaleY};
            for (Animator animator : animators) {
                animator.setDuration(this.duration)
                        .start();
                animator.setInterpolator(this.interpolator);
            }
            this.lastPosition = adapterPosition;
        } else {
            // The reset branch restores full opacity and scale, removes translation and rotation,
            // and puts the pivot at the view's center. It also clears the interpolator and start
            // delay of the view's property animator, so a recycled view does not keep a
            // half-finished state.
            View root = holder.itemView;
            root.setAlpha(1.0f);
            root.setScaleY(1.0f);
            root.setScaleX(1.0f);
            root.setTranslationY(0.0f);
            root.setTranslationX(0.0f);
            root.setRotation(0.0f);
            root.setRotationY(0.0f);
            root.setRotationX(0.0f);
            root.setPivotY(root.getMeasuredHeight() / 2.0f);
            root.setPivotX(root.getMeasuredWidth() / 2.0f);
            root.animate().setInterpolator(null);
            root.animate().setStartDelay(0);
        }
    }
}
