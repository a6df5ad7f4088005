/*
 * Closes the privacy viewer on click by finishing its activity, which returns to the screen
 * beneath it on the back stack.
 */
package app.ui.handlers;

import android.view.View;

import com.EVROZA.facetime.call.Activities.ActivityPrivacyViewer;

public final class PrivacyViewerCloseListener implements View.OnClickListener {
    public final ActivityPrivacyViewer activity;
    
    public PrivacyViewerCloseListener(ActivityPrivacyViewer activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
