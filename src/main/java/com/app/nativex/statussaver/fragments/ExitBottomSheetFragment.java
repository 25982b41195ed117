/*
 * Shows a bottom-sheet dialog with okay and cancel actions and, when both a native ad and its ad
 * view are supplied, fills that view and places it in the sheet's ad placeholder. The ad and view
 * arrive only through the three-argument constructor. With the no-argument constructor they stay
 * null, and the sheet shows just the two actions. onCreateView inflates the layout, wires both
 * click listeners, then calls populateUnifiedNativeAdView. That method registers each asset view,
 * sets or hides each asset, attaches the ad and swaps the view into the container. onCreateDialog
 * adds a show listener to the bottom-sheet dialog.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.nativex.statussaver.R;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.android.gms.internal.ads.MediaContentImpl;
import com.google.android.gms.internal.ads.NativeAdImpl;

import com.google.android.gms.internal.ads.Logger;

import com.google.android.gms.ads.nativead.NativeAd;

public class ExitBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Set only by the three-argument constructor; the ad section is built only when both this and
     * adView are non-null.
     */
    public NativeAd nativeAd;
    public NativeAdView adView;
    /**
     * Falls back to getActivity() in onCreateView when no activity was passed in.
     */
    public Activity activity;
    /**
     * Not a compile-time constant: the static initializer at the end of the class assigns it 0.
     */
    public static final int INITIAL_STATE;

    /**
     * Placeholder that receives adView; it is emptied before the ad view is added, so the ad is
     * its only child.
     */
    public FrameLayout adContainer;
    public TextView okayButton,cancelButton;

    /**
     * Android re-creates fragments through this constructor, so after re-creation nativeAd and
     * adView are null and no ad is shown.
     */
    public ExitBottomSheetFragment() {
    }

    public ExitBottomSheetFragment(Activity activity, NativeAd nativeAd, NativeAdView adView) {
        this.activity = activity;
        this.nativeAd = nativeAd;
        this.adView = adView;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.exit_sheet_fragment, viewGroup, false);
        if (activity == null) {
            activity = getActivity();
        }

        adContainer = view.findViewById(R.id.fl_adplaceholder);
        okayButton = view.findViewById(R.id.tv_okay);
        cancelButton = view.findViewById(R.id.tv_cancel);

        okayButton.setOnClickListener(new ExitAppClickListener(this));
        // The second argument, 0, is passed to the listener unchanged.
        cancelButton.setOnClickListener(new FragmentActionClickListener(this, 0));


        // If either is missing the placeholder keeps whatever state the layout gives it.
        if (nativeAd != null && adView != null){
            populateUnifiedNativeAdView(nativeAd, adView);
        }

        // Lets a tap outside the sheet cancel it.
        mDialog.setCanceledOnTouchOutside(true);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        dialog.setOnShowListener(new ExitBottomSheetShowListener(dialog));
        return dialog;
    }

    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Each asset view is registered with the ad view before setNativeAd below, so the ad SDK
        // knows which child shows which asset.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is read from the concrete ad; a remote failure leaves it empty.
        NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;
        String headline;
        try {
            headline = nativeAdImpl.engine.getHeadline();
        } catch (RemoteException e) {
            // The headline view is then given null text, which a TextView shows as empty.
            Logger.error("", e);
            headline = null;
        }
        ((TextView) adView.getHeadlineView()).setText(headline);

        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Optional assets are hidden when the ad does not provide them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space in the layout, so the other views don't shift when
            // an ad has no body text.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon comes from the concrete ad's icon field; GONE, unlike the other assets,
        // collapses its space entirely.
        if (nativeAdImpl.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is filled, so the ad is attached to a complete view.
        adView.setNativeAd(nativeAd);

        VideoController videoController = ((MediaContentImpl) nativeAd.getMediaContent()).getVideoController();

        // Lifecycle callbacks are attached only when the media content holds a video; onVideoEnd
        // takes no action.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                }
            });
        }

        // The container is shown, cleared, then given the ad view.
        adContainer.setVisibility(View.VISIBLE);
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }

    static {
        INITIAL_STATE = 0;
    }
}
