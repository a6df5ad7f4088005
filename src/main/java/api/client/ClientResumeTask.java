package api.client;

/**
 * Calls handleResume with the request code fixed at construction.
 */
public final class ClientResumeTask implements Runnable {
    public final ApiClientState client;
    public final int requestCode;

    public ClientResumeTask(ApiClientState clientState, int code) {
        this.client = clientState;
        this.requestCode = code;
    }

    @Override
    public final void run() {
        this.client.handleResume(this.requestCode);
    }
}
