/*
 * A non-cancelable, undimmed dialog with a progress bar that counts up briefly, then runs a
 * one-shot task on the UI thread and closes. showAndStart shows it and starts a ProgressThread,
 * which advances progress through the shared handler and finally calls dismissListener and
 * dismisses. dismissSafely is a fallback that does the same through a helper thread.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.EVROZA.facetime.call.R;

public final class LoadingDialog extends Dialog {

    public interface DismissListener {
        void onDismiss();
    }

    public final Activity activity;
    /**
     * ProgressThread posts bar updates here, and onDetachedFromWindow clears them.
     */
    public final Handler handler = new Handler();
    public ProgressBar progressBar;
    public DismissListener dismissListener;
    /**
     * ProgressThread writes this from its own thread; showAndStart resets it so each showing
     * counts from zero.
     */
    public int progress = 0;

    public LoadingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // If the layout or window setup throws, the dialog closes itself through dismissSafely,
        // which also runs any listener already set.
        try {
            setContentView(R.layout.dialog_ad);
            progressBar = findViewById(R.id.progress);

            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            // Not cancelable, so a back press cannot skip the countdown and its listener.
            setCancelable(false);
        } catch (Exception e) {
            dismissSafely();
        }
    }

    public void dismissSafely() {
        // The thread only posts back to the UI thread. Both the listener and dismiss are skipped
        // if the activity is finishing.
        new Thread() {
            @Override
            public void run() {
                activity.runOnUiThread(() -> {
                    if (!activity.isFinishing()) {
                        if (dismissListener != null) dismissListener.onDismiss();
                        dismiss();
                    }
                });
            }
        }.start();
    }

    public void showAndStart() {
        // A finishing activity gets neither the dialog nor the countdown, so a listener set
        // afterwards never runs.
        if (!activity.isFinishing()) {
            show();
            progress = 0;
            new ProgressThread(this).start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Drops any progress updates still queued once the dialog leaves the window.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
