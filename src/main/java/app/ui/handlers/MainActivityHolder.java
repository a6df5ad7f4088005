/*
 * Holds a MainActivity reference in a final field and has no behavior of its own.
 */
package app.ui.handlers;

import com.EVROZA.facetime.call.Activities.MainActivity;

public final class MainActivityHolder {
    public final MainActivity activity;
    
    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
