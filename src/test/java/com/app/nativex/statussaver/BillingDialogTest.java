/*
 * Checks the remove-ads billing dialog that opens over the main screen, using the product list and
 * billing client held by the application object. setUp settles the billing client's asynchronous
 * start-up twice before it builds the main activity, so the product list is filled before any test
 * opens the dialog. Tests either press the main screen's button or build the fragment directly
 * with open(). They then tap list rows with synthesised touches and press upgrade.
 * upgradeAnsweredUnpaid holds the shared expectation that the store's answer buys nothing and
 * leaves the dialog up.
 */
package com.app.nativex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClientImpl;
import com.app.nativex.statussaver.fragments.BillingDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import utils.PreferenceHelper;

// The remove-ads dialog over the main screen, listing the products MyApp loaded at start.
@RunWith(RobolectricTestRunner.class)
public class BillingDialogTest {
    private MyApp app;
    private WhatsappActivity main;
    private BillingDialogFragment dialog;

    @Before
    public void setUp() throws Exception {
        app = (MyApp) RuntimeEnvironment.getApplication();
        settle(); // setup answer posted
        settle(); // product query done
        // The activity is built only after both settles, because the dialog tests expect the list
        // to already hold its two products.
        main = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
    }

    // Shows the dialog as the main screen's remove-ads button does, keeping the fragment.
    private void open() {
        dialog = new BillingDialogFragment(app.skuDetailsList, main, app.billingClient);
        dialog.show(main.getSupportFragmentManager(), "billing");
        // Idling lets the show transaction commit and the dialog lay out its rows, so find() and
        // tapRow() can reach them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Waits for the billing client's worker, then runs what it posted to the main thread.
    private void settle() throws Exception {
        BillingClientImpl client = (BillingClientImpl) app.billingClient;
        // The get call caps the wait at five seconds, so a client that never finishes fails setUp
        // instead of hanging the run.
        client.j(() -> null, 1L, null, client.c).get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View find(int id) {
        // Looks only in the most recently shown dialog, so it sees whichever dialog the last
        // open() or button press created.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private void tapRow(int position) {
        RecyclerView list = (RecyclerView) find(R.id.rv_skus);
        View row = list.getChildAt(position);
        // The centre of the row in the list's own coordinates; for example, a row with top 100 and
        // height 60 gives y = 130.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and then an up at the same point, 50 ms apart, reads as a tap rather than a long
        // press or a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private void upgradeAnsweredUnpaid() {
        find(R.id.ll_upgrade).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Purchase not completed (code 3)", ShadowToast.getTextOfLatestToast());
        // The purchase flag in the shared preferences must still be false after the unpaid answer.
        assertFalse(PreferenceHelper.getInstance(app).prefs.getBoolean("ispurchased", false));
        // The dialog stays open after a failed purchase, so the user can try again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void removeAdsButtonListsTheProductsLoadedAtStart() {
        main.findViewById(R.id.tv_remove_ads).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, app.skuDetailsList.size());
        RecyclerView list = (RecyclerView) find(R.id.rv_skus);
        // One row per loaded product; rows are only checked after the idle above has laid them
        // out.
        assertEquals(2, list.getChildCount());
        assertEquals("Remove ads and support us", ((TextView) list.getChildAt(1).findViewById(R.id.tv_sku_title)).getText().toString());
        assertEquals("$4.99", ((TextView) list.getChildAt(1).findViewById(R.id.tv_sku_price)).getText().toString());
    }

    @Test
    public void upgradeBuysTheTappedProductAndTheStoreAnswersUnpaid() {
        open();
        tapRow(1);
        // Tapping a row stores that exact SkuDetails object, which is checked by identity rather
        // than by equality.
        assertSame(app.skuDetailsList.get(1), dialog.selectedSku);

        upgradeAnsweredUnpaid();
        assertSame(app.skuDetailsList.get(1), dialog.selectedSku);
    }

    @Test
    public void upgradeWithNoRowTappedBuysTheFirstProduct() {
        open();
        // No product is chosen until a row is tapped or upgrade is pressed.
        assertNull(dialog.selectedSku);

        upgradeAnsweredUnpaid();
        // Pressing upgrade with nothing chosen falls back to the first product in the list.
        assertSame(app.skuDetailsList.get(0), dialog.selectedSku);
    }

    @Test
    public void closeButtonDismissesTheDialog() {
        open();
        find(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
