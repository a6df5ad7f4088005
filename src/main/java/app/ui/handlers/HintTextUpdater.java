/*
 * Shows the progress text at one index of SearchTexts.progressTexts on the search screen. At
 * position 19 it also schedules SearchAnimationTask in mode 0 to run 100 ms later.
 */
package app.ui.handlers;

import android.os.Handler;
import android.widget.TextView;

import com.EVROZA.facetime.call.Activities.SearchActivity;

import data.SearchTexts;

public final class HintTextUpdater implements Runnable {
    public final SearchActivity searchActivity;
    public final int position;
    
    public HintTextUpdater(SearchActivity searchActivity, int position) {
        this.searchActivity = searchActivity;
        this.position = position;
    }
    
    @Override
    public final void run() {
        TextView searchTaskView = searchActivity.searchTaskView;
        // position must be a valid index into progressTexts, or this throws
        // ArrayIndexOutOfBoundsException.
        searchTaskView.setText(SearchTexts.progressTexts[position]);
        // The last text starts the reveal animation
        if (position == 19) {
            Handler handler = new Handler();
            SearchAnimationTask animationTask = new SearchAnimationTask(searchActivity, 0);
            handler.postDelayed(animationTask, 100L);
        }
    }
}
