package api.client;

import com.google.android.gms.common.internal.RemoteClient;

/** Sign-out listener bound to the client state it belongs to. */
public final class ClientHolder implements RemoteClient.SignOutListener {
    /** The client state whose client gets signed out. */
    public final ApiClientState owner;

  /** Constructs the listener for the specified client. */
  public ClientHolder(ApiClientState clientState) {
    // Holds only the client state; ClientSignOutTask reads the client from it.
    this.owner = clientState;
  }
}
