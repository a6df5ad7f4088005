/*
 * Hides the template view and shows the placeholder when an AdMob ad fails to load. Success is not
 * handled here, because only the failure callback is overridden.
 */
package ads;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.EVROZA.facetime.call.AdManager.NativeTemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class TemplateAdListener extends AdListener {
    public final TemplateView templateView;
    public final RelativeLayout placeholder;
    public TemplateAdListener(TemplateView templateView, RelativeLayout placeholder) {
        this.templateView = templateView;
        this.placeholder = placeholder;
    }
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The base class handler runs first, and then visibility is switched.
        templateView.setVisibility(View.GONE);
        placeholder.setVisibility(View.VISIBLE);
    }
}
