// Stand-in for ironSource mediation SDK: IronSourceError.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final String message;

    public IronSourceError(String message) {
        this.message = message;
    }
}
