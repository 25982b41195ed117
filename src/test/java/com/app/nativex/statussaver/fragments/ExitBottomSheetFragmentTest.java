package com.app.nativex.statussaver.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.*;

import androidx.fragment.app.FragmentActivity;

import com.app.nativex.statussaver.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import o7.h30;
import o7.jq;

// Okay (exit) is tested through the main screen's Back in MainScreenTest. Plain Application: MyApp is not under test.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExitBottomSheetFragmentTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private ExitBottomSheetFragment show(h30 ad, NativeAdView adView) {
        ExitBottomSheetFragment sheet = new ExitBottomSheetFragment(activity, ad, adView);
        sheet.show(activity.p(), "exit");
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    private NativeAdView adView() {
        NativeAdView adView = new NativeAdView(activity);
        View[] views = {new MediaView(activity), new TextView(activity), new TextView(activity), new Button(activity),
                new ImageView(activity), new TextView(activity), new RatingBar(activity), new TextView(activity), new TextView(activity)};
        int[] ids = {R.id.ad_media, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon,
                R.id.ad_price, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser};
        for (int i = 0; i < ids.length; i++) {
            views[i].setId(ids[i]);
            adView.addView(views[i]);
        }
        return adView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void sheetOpensExpandedWithTheAdPlaceholderHidden() {
        ExitBottomSheetFragment sheet = show(null, null);
        Dialog dialog = sheet.w0;
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside());
        View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.y(bottomSheet);
        assertTrue(behavior.E);
        assertEquals(3, behavior.state);
        assertNotNull(bottomSheet.getBackground());
        assertEquals(View.GONE, dialog.findViewById(R.id.fl_adplaceholder).getVisibility());
    }

    @Test
    public void cancelDismissesTheSheet() {
        ExitBottomSheetFragment sheet = show(null, null);
        Dialog dialog = sheet.w0;
        dialog.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void nativeAdFillsItsViews() {
        h30 ad = new h30();
        ad.a = () -> "Headline";
        ad.body = "Body";
        ad.callToAction = "Install";
        ad.c = new h30.Image(new ColorDrawable(0xFF00FF00));
        ad.price = "Free";
        ad.store = "Play";
        ad.starRating = 4.5;
        ad.advertiser = "Maker";
        ad.media = new jq(new i6.r(true));
        NativeAdView adView = adView();
        ExitBottomSheetFragment sheet = show(ad, adView);

        FrameLayout placeholder = sheet.w0.findViewById(R.id.fl_adplaceholder);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertSame(adView, placeholder.getChildAt(0));
        assertEquals("Headline Body Install Free Play Maker", String.join(" ", text(adView, R.id.ad_headline),
                text(adView, R.id.ad_body), text(adView, R.id.ad_call_to_action), text(adView, R.id.ad_price),
                text(adView, R.id.ad_store), text(adView, R.id.ad_advertiser)));
        assertSame(ad.c.b, ((ImageView) adView.findViewById(R.id.ad_app_icon)).getDrawable());
        assertEquals(4.5f, ((RatingBar) adView.findViewById(R.id.ad_stars)).getRating(), 0f);
        assertEquals(View.VISIBLE, adView.getStoreView().getVisibility());
    }

    @Test
    public void missingAssetsAreHidden() {
        h30 ad = new h30();
        ad.a = () -> { throw new RemoteException(); };
        ad.media = new jq(new i6.r(false));
        NativeAdView adView = adView();
        show(ad, adView);

        assertEquals("", text(adView, R.id.ad_headline));
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        for (View view : new View[]{adView.getBodyView(), adView.getCallToActionView(), adView.getPriceView(),
                adView.getStoreView(), adView.getStarRatingView(), adView.getAdvertiserView()}) {
            assertEquals(View.INVISIBLE, view.getVisibility());
        }
    }
}
