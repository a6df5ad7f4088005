/*
 * Shows a loaded AdMob native ad in a template view, destroys the holder's previous native ad and
 * hides the placeholder. An ad that arrives while the Activity is finishing or recreating is
 * destroyed at once and never stored.
 */
package ads;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.EVROZA.facetime.call.AdManager.NativeTemplates.TemplateView;
import com.EVROZA.facetime.call.R;
import com.google.android.gms.ads.nativead.NativeAd;

import templates.TemplateStyle;

public final class NativeTemplateLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdHolder host;
    public final TemplateView templateView;
    public final RelativeLayout placeholder;

    public NativeTemplateLoadListener(AdHolder host, TemplateView templateView, RelativeLayout placeholder) {
        this.host = host;
        this.templateView = templateView;
        this.placeholder = placeholder;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        try {
            if (host.activity.isFinishing() || host.activity.isChangingConfigurations()) {
                nativeAd.destroy();
                return;
            }

            // Destroying the old ad before the field is overwritten keeps only one native ad alive
            // per holder.
            if (host.nativeAd != null) host.nativeAd.destroy();
            host.nativeAd = nativeAd;

            TemplateStyle styles = new TemplateStyle();
            templateView.setVisibility(View.VISIBLE);
            placeholder.setVisibility(View.GONE);
            // Styles are applied before the ad is bound, using the app's accent color.
            templateView.applyStyles(styles, host.activity.getResources().getColor(R.color.color_app_grad_1));
            templateView.setNativeAd(nativeAd);
        } catch (Exception ignored) {}
    }
}
