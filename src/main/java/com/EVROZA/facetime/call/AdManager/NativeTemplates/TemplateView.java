/*
 * Inflates a native-ad layout into this frame, binds its child views and fills them from a Google
 * Mobile Ads NativeAd. The constructor chooses and inflates the layout, and onFinishInflate looks
 * up the children into the public fields. setNativeAd then maps the ad's assets onto those fields
 * and registers them with the NativeAdView, so the fields must be bound before it runs.
 * applyStyles and setStyles store a TemplateStyle and request a redraw.
 */
package com.EVROZA.facetime.call.AdManager.NativeTemplates;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.EVROZA.facetime.call.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import styleable.TemplateViewStyleable;

import templates.TemplateStyle;

public class TemplateView extends FrameLayout {

    public int templateType;
    public NativeAdView nativeAdView;
    public TextView primaryView;
    public TextView secondaryView;
    public TextView bodyView;
    public AppCompatButton ctaButton;
    public ImageView iconView;
    public RatingBar ratingBar;
    public MediaView mediaView;
    public TemplateStyle styles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Parse the custom layout properties and attributes
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, TemplateViewStyleable.attrs, 0, 0);
        // Index 0 of the styled attributes holds the template layout, and the small template is
        // used when it is not set. The TypedArray is recycled in finally, so it is released even
        // if reading throws.
        try {
            templateType = attributes.getResourceId(0, R.layout.gnt_small_template_view);
        } finally {
            attributes.recycle();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the template's views as children of this frame.
        inflater.inflate(templateType, this);
    }

    /**
     * Gives the call-to-action button a rounded background in bottomColor and the ad view a white
     * rounded one; the TemplateStyle is only stored. Each view is null-checked, so a template that
     * lacks one of them is skipped.
     */
    public final void applyStyles(TemplateStyle styles, int bottomColor) {
        this.styles = styles;

        // Call-To-Action background
        if (ctaButton != null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(bottomColor);
            // The eight values are x and y radii for the four corners, so every corner is rounded
            // by 25 pixels.
            gradientDrawable.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
            ctaButton.setBackground(gradientDrawable);
        }

        if (nativeAdView != null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(Color.WHITE);
            gradientDrawable.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
            nativeAdView.setBackground(gradientDrawable);
        }

        invalidate();
        requestLayout();
    }

    @Override public final void onFinishInflate() {
        super.onFinishInflate();

        nativeAdView = findViewById(R.id.native_ad_view);
        primaryView = findViewById(R.id.primary);
        secondaryView = findViewById(R.id.secondary);
        bodyView = findViewById(R.id.body);
        ratingBar = findViewById(R.id.rating_bar);
        // Every template must contain the rating bar because it is dereferenced here; disabling it
        // makes it display-only.
        ratingBar.setEnabled(false);
        ctaButton = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);
        mediaView = findViewById(R.id.media_view);
    }

    public void setNativeAd(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        nativeAdView.setCallToActionView(ctaButton);
        nativeAdView.setHeadlineView(primaryView);
        nativeAdView.setMediaView(mediaView);

        // The secondary line shows the store when there is a store but no advertiser, otherwise
        // the advertiser if present, otherwise nothing. For store "S" and advertiser "A" the line
        // shows "A", and only the advertiser view is registered.
        secondaryView.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(nativeAd.getStore()) && TextUtils.isEmpty(nativeAd.getAdvertiser())) {
            nativeAdView.setStoreView(secondaryView);
        } else if (!TextUtils.isEmpty(advertiser)) {
            nativeAdView.setAdvertiserView(secondaryView);
            store = advertiser;
        } else {
            store = "";
        }
        // Set the secondary view to be the star rating if available.
        primaryView.setText(headline);
        ctaButton.setText(cta);
        // A positive rating hides the secondary text and shows the rating bar instead; a null or
        // zero rating shows the text chosen above and hides the bar.
        if (starRating != null && starRating > 0.0) {
            secondaryView.setVisibility(GONE);
            ratingBar.setVisibility(VISIBLE);
            ratingBar.setRating(starRating.floatValue());
            nativeAdView.setStarRatingView(ratingBar);
        } else {
            secondaryView.setText(store);
            secondaryView.setVisibility(VISIBLE);
            ratingBar.setVisibility(GONE);
        }

        if (icon != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            iconView.setVisibility(GONE);
        }

        // The body view is optional, so a template without one still gets its other assets.
        if (bodyView != null) {
            bodyView.setText(body);
            nativeAdView.setBodyView(bodyView);
        }

        // Assign native ad object to the native view.
        nativeAdView.setNativeAd(nativeAd);
    }

    public void setStyles(TemplateStyle styles) {
        this.styles = styles;

        invalidate();
        requestLayout();
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    /**
     * Only the small template layout has a name; any other layout gives an empty string.
     */
    public String getTemplateTypeName() {
        if (templateType == R.layout.gnt_small_template_view) {
            return "small_template";
        }
        return "";
    }
}
