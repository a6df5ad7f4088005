/*
 * Supplies the 0.5 start scale that AnimationAdapter's bind animation grows from.
 */
package ui.animation;

import app.ui.list.ProfileListAdapter;

public final class ScaleInAnimationAdapter extends AnimationAdapter {
    public final float initialScale = 0.5f;

    public ScaleInAnimationAdapter(ProfileListAdapter adapter) {
        super(adapter);
    }
}
