/*
 * Sets up a Handler on the main looper with a callback that claims messages whose what is 0. It
 * takes the shared lock for them and returns false for every other code, so those pass to the
 * Handler's default handling. A lazily created static instance is reached through getInstance.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadHandler {

  public static MainThreadHandler instance;

  public MainThreadHandler() {
    // The callback runs on the main thread because the Handler is built on Looper.getMainLooper().
    // The Handler itself is not stored in a field.
    new Handler(Looper.getMainLooper(), new Handler.Callback() {
      @Override
      public final boolean handleMessage(Message message) {
        boolean handled;
        switch (message.what) {
          case 0:
            Payload payload = (Payload) message.obj;
            // The lock is held while the Payload from message.obj is checked.
            synchronized (MainThreadHandler.this.lock) {
              if (payload == null) {
                payload.getClass();
                throw null;
              }
            }
            handled = true;
            break;
          default:
            handled = false;
            break;
        }
        return handled;
      }
    });
  }

  /**
   * The first call creates the instance, and later calls return that same object.
   */
  public static MainThreadHandler getInstance() {
    if (instance == null) {
      instance = new MainThreadHandler();
    }
    return instance;
  }

  public final Object lock = new Object();

  public static final class Payload {
  }
}
