/*
 * Robolectric tests that show ExitBottomSheetFragment inside a freshly set-up FragmentActivity and
 * inspect the dialog it builds. Every test goes through show(), which commits the sheet to the
 * activity's fragment manager and idles the main looper, then reads the sheet's mDialog. Without
 * an ad the sheet opens expanded with the ad placeholder gone. With an ad, its assets must fill
 * the NativeAdView children from adView(), and absent or failing assets must be hidden.
 */
package com.app.nativex.statussaver.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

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

import com.google.android.gms.internal.ads.MediaContentImpl;
import com.google.android.gms.internal.ads.NativeAdImpl;

// Okay (exit) is tested through the main screen's Back in MainScreenTest.
@RunWith(RobolectricTestRunner.class)
public class ExitBottomSheetFragmentTest {
    /**
     * JUnit makes a new test instance for each method, so every test gets its own set-up activity
     * and fragment manager.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Showing only queues a fragment transaction on the main looper; idling runs it so the sheet's
     * dialog exists before mDialog is returned.
     */
    private Dialog show(NativeAdImpl ad, NativeAdView adView) {
        ExitBottomSheetFragment sheet = new ExitBottomSheetFragment(activity, ad, adView);
        sheet.show(activity.getSupportFragmentManager(), "exit");
        shadowOf(Looper.getMainLooper()).idle();
        return sheet.mDialog;
    }

    private NativeAdView adView() {
        NativeAdView adView = new NativeAdView(activity);
        View[] views = {new MediaView(activity), new TextView(activity), new TextView(activity), new Button(activity),
                new ImageView(activity), new TextView(activity), new RatingBar(activity), new TextView(activity), new TextView(activity)};
        // Paired with views by index, so both arrays must keep the same order and the same nine
        // entries.
        int[] ids = {R.id.ad_media, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon,
                R.id.ad_price, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser};
        for (int i = 0; i < ids.length; i++) {
            views[i].setId(ids[i]);
            adView.addView(views[i]);
        }
        return adView;
    }

    @Test
    public void sheetOpensExpandedWithTheAdPlaceholderHidden() {
        Dialog dialog = show(null, null);
        assertTrue(dialog.isShowing() && shadowOf(dialog).isCancelableOnTouchOutside());
        View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        // State 3 is BottomSheetBehavior.STATE_EXPANDED; with skipCollapsed the sheet goes
        // straight from expanded to hidden when dragged down.
        assertTrue(behavior.skipCollapsed && behavior.state == 3 && bottomSheet.getBackground() != null);
        assertEquals(View.GONE, dialog.findViewById(R.id.fl_adplaceholder).getVisibility());
    }

    @Test
    public void cancelDismissesTheSheet() {
        Dialog dialog = show(null, null);
        dialog.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The || makes the test fail if the dialog is still showing or if Cancel also started
        // finishing the activity.
        assertFalse(dialog.isShowing() || activity.isFinishing());
    }

    @Test
    public void aSheetRecreatedWithTheActivityStillExits() throws Exception {
        // As the fragment manager restores it, through its no-argument constructor
        ExitBottomSheetFragment sheet = ExitBottomSheetFragment.class.getConstructor().newInstance();
        sheet.show(activity.getSupportFragmentManager(), "exit");
        shadowOf(Looper.getMainLooper()).idle();
        // No activity went into this sheet's constructor, so Okay must reach the host activity
        // some other way for the assertion to hold.
        sheet.mDialog.findViewById(R.id.tv_okay).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nativeAdFillsItsViews() {
        NativeAdImpl ad = new NativeAdImpl();
        ad.engine = () -> "Title";
        ad.body = "Body"; ad.callToAction = "Install"; ad.price = "Free"; ad.store = "Play"; ad.advertiser = "Maker";
        ad.icon = new NativeAdImpl.Image(new ColorDrawable(0xFF00FF00));
        ad.starRating = 4.5;
        ad.media = new MediaContentImpl(new com.google.android.gms.ads.VideoController(true));
        NativeAdView adView = adView();
        FrameLayout placeholder = show(ad, adView).findViewById(R.id.fl_adplaceholder);

        assertTrue(placeholder.getVisibility() == View.VISIBLE && placeholder.getChildAt(0) == adView);
        StringBuilder texts = new StringBuilder();
        for (View view : new View[]{adView.getHeadlineView(), adView.getBodyView(), adView.getCallToActionView(),
                adView.getPriceView(), adView.getStoreView(), adView.getAdvertiserView()}) {
            // Each view adds its text and then ';' if visible or '!' if not, so a hidden price
            // would turn Free; into Free! and fail the match below.
            texts.append(((TextView) view).getText()).append(view.getVisibility() == View.VISIBLE ? ";" : "!");
        }
        assertEquals("Title;Body;Install;Free;Play;Maker;", texts.toString());
        assertSame(ad.icon.drawable, ((ImageView) adView.getIconView()).getDrawable());
        assertEquals(4.5f, ((RatingBar) adView.getStarRatingView()).getRating(), 0f);
    }

    @Test
    public void missingAssetsAreHidden() {
        NativeAdImpl ad = new NativeAdImpl();
        // An engine that throws RemoteException must leave the headline empty rather than hide it.
        ad.engine = () -> { throw new RemoteException(); };
        ad.media = new MediaContentImpl(new com.google.android.gms.ads.VideoController(false));
        NativeAdView adView = adView();
        show(ad, adView);

        assertEquals("", ((TextView) adView.getHeadlineView()).getText().toString());
        // The icon is GONE while the other missing assets below are only INVISIBLE, so they keep
        // their space in the layout.
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        for (View view : new View[]{adView.getBodyView(), adView.getCallToActionView(), adView.getPriceView(),
                adView.getStoreView(), adView.getStarRatingView(), adView.getAdvertiserView()}) {
            assertEquals(View.INVISIBLE, view.getVisibility());
        }
    }
}
