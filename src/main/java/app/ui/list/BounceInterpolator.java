package app.ui.list;

import android.view.animation.Interpolator;

/**
 * Interpolation for chat item bounce animations
 */
public final class BounceInterpolator implements Interpolator {
    // constants
    public final double damping;
    public final double frequency;

    public BounceInterpolator() {
        damping = 0.05;
        frequency = 15.0;
    }

    /**
     * Output starts at 1 because sin 0 = 0, dips to about 0.87 at 0.1, and is within 0.01 of 1 by
     * 0.25.
     */
    @Override
    public float getInterpolation(float value) {
        // damped sine wave settling at 1
        return (float) (-1 * Math.pow(Math.E, -value / damping) * Math.sin(frequency * value) + 1);
    }

}
