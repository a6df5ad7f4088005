/*
 * Runs a LoadingDialog's countdown on a background thread, then returns to the UI thread to run
 * the dialog's dismissListener and close the dialog.
 */
package app.ads;

public final class ProgressThread extends Thread {

    public final LoadingDialog dialog;

    public ProgressThread(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            // Progress goes 12, 24, … 96, 108: nine steps of 100 ms each, about 900 ms in all,
            // before the loop exits.
            while (dialog.progress < 100) {
                dialog.progress += 12;
                // The lambda reads progress when it runs, so the bar may show a later value than
                // the one just set.
                dialog.handler.post(() -> dialog.progressBar.setProgress(dialog.progress));
                Thread.sleep(100);
            }
        } catch (InterruptedException e) {
            // An interrupt ends the countdown early, and the finally block still runs the
            // listener.
            e.printStackTrace();
        } finally {
            try {
                // Unlike dismissSafely, this runs the listener even when the activity is
                // finishing; only dismiss is skipped in that case.
                dialog.activity.runOnUiThread(() -> {
                    if (dialog.dismissListener != null) {
                        dialog.dismissListener.onDismiss();
                    }
                    if (!dialog.activity.isFinishing()) {
                        dialog.dismiss();
                    }
                });
            } catch (Exception ex) {
                // If posting to the UI thread throws, dismissSafely tries the listener and dismiss
                // again.
                dialog.dismissSafely();
            }
        }
    }
}
