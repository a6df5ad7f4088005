/*
 * A single-method mapper from a failure Status to the Exception that fails a task.
 */
package api.client;

import com.google.android.gms.common.api.Status;

/** Turns a failure status into the exception a task fails with. */
public interface ExceptionMapper {
    Exception getException(Status status);
}
