package api.client;

/** A listener registration held by a client state under its key. */
public final class RegistrationRecord {
}
