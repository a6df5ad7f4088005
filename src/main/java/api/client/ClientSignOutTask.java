package api.client;

import com.google.android.gms.common.api.Api;

public final class ClientSignOutTask implements Runnable {
    /** The holder of the client to sign out. */
    public final ClientHolder owner;

  /** Constructs the task to sign out the specified client. */
  public ClientSignOutTask(ClientHolder clientHolder) {
    this.owner = clientHolder;
  }

  @Override
  public final void run() {
      // Reaches the client through its holder, so disconnecting needs no other reference.
      ApiClientState clientState = owner.owner;
      Api.Client client = clientState.client;
      String className = client.getClass().getName();
      // Reason string is the client class name plus a fixed suffix.
      client.disconnect(className.concat(" disconnecting because it was signed out."));
  }
}
