/*
 * In mode 0, ends the search screen's waiting state: the continue button appears with the
 * anim_bottom_show animation, the searching layout is removed and the done layout is shown. Other
 * modes call k() on a g8.o_2 target.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.EVROZA.facetime.call.Activities.SearchActivity;
import com.EVROZA.facetime.call.R;

public final class SearchAnimationTask implements Runnable {
    public final int mode;
    public final Object target;
    
    public SearchAnimationTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // HintTextUpdater posts this 100 ms after the text at position 19.
                SearchActivity activity = (SearchActivity) target;
                Context context = activity.getApplicationContext();
                activity.continueButton.setAnimation(
                    AnimationUtils.loadAnimation(context, R.anim.anim_bottom_show));
                activity.continueButton.setVisibility(View.VISIBLE);
                // GONE rather than INVISIBLE frees the searching layout's space for the done
                // layout.
                activity.searchingLayout.setVisibility(View.GONE);
                activity.doneLayout.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                g8.o_2 handler = (g8.o_2) target;
                handler.k();
                return;
            }
        }
    }
}
