/*
 * Checks the direct-chat page. It covers the country preselected from the network country, the
 * country picker screen with its search and result, and the chat button. The button opens a
 * chooser for a wa.me link when the number is valid and sets a field error otherwise. host() sets
 * the network country on the shadow telephony service, then adds the page to a plain fragment
 * activity through a one-page state pager adapter, the same way the main screen's pager would.
 * tap() sends a down and up pair to a view group and idles the main looper so the click handler
 * runs.
 */
package com.app.nativex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.nativex.statussaver.fragments.DirectChatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DirectChatTest {

    // The page as a pager adds it: through the host's fragment manager
    private static FragmentActivity host(String networkIso) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Set before the page is added, so the country is already in place when the page is
        // created.
        shadowOf(host.getSystemService(TelephonyManager.class)).setNetworkCountryIso(networkIso);
        FrameLayout box = new FrameLayout(host);
        host.setContentView(box);
        FragmentStatePagerAdapter pages = new FragmentStatePagerAdapter(host.getSupportFragmentManager(), 0) {
            public Fragment getItem(int position) {
                return new DirectChatFragment();
            }

            public int getCount() {
                return 1;
            }
        };
        // instantiateItem only queues the add on a transaction; finishUpdate commits it, so the
        // page's views exist in box when host() returns.
        pages.instantiateItem(box, 0);
        pages.finishUpdate(box);
        return host;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void preselectsNetworkCountryElseUnitedStates() {
        FragmentActivity gb = host("gb");
        assertEquals("+44", text(gb, R.id.country_code));
        assertEquals("United Kingdom", text(gb, R.id.country_name));
        // An empty network country falls back to the United States entry.
        FragmentActivity none = host("");
        assertEquals("+1", text(none, R.id.country_code));
        assertEquals("United States", text(none, R.id.country_name));
    }

    @Test
    public void pickerFiltersAndReturnsTheTappedCountry() {
        FragmentActivity host = host("");
        host.findViewById(R.id.flag_view).performClick();
        // The flag opens the picker for a result, so the host later receives the chosen country
        // through receiveResult.
        Intent open = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(CountryActivity.class.getName(), open.getComponent().getClassName());

        CountryActivity picker = Robolectric.buildActivity(CountryActivity.class, open).setup().get();
        RecyclerView list = picker.findViewById(R.id.CounrtriesList);
        // The full list, more than 200 countries, is the baseline that the filter and clear checks
        // compare against.
        int all = list.getChildCount();
        assertTrue(all > 200);
        // "kingdom" narrows the list to a single row and brings up the clear button.
        picker.searchInput.setText("kingdom");
        assertEquals(1, list.getChildCount());
        assertEquals(View.VISIBLE, picker.clearSearchButton.getVisibility());
        picker.clearSearchButton.performClick();
        // Clearing the search restores every row.
        assertEquals(all, list.getChildCount());
        picker.searchInput.setText("kingdom");
        // Idling lays out the filtered list before its first child is read.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        // x is the middle of the row's width and y is the row's vertical centre in list
        // coordinates.
        tap(list, row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
        assertTrue(picker.isFinishing());
        Intent data = shadowOf(picker).getResultIntent();
        // The picker returns the ISO code "GB" under "countryIso" and finishes itself.
        assertEquals("GB", data.getStringExtra("countryIso"));

        // Feeding the result back to the host updates both the code and the name shown.
        shadowOf(host).receiveResult(open, Activity.RESULT_OK, data);
        assertEquals("+44", text(host, R.id.country_code));
        assertEquals("United Kingdom", text(host, R.id.country_name));

        host.findViewById(R.id.country_code).performClick();
        // New pickers are built from the first intent to check both ways out: the close button and
        // back each finish without a choice.
        CountryActivity closed = Robolectric.buildActivity(CountryActivity.class, open).setup().get();
        closed.closeSearchButton.performClick();
        assertTrue(closed.isFinishing());
        CountryActivity back = Robolectric.buildActivity(CountryActivity.class, open).setup().get();
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    private static void tap(ViewGroup view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void validNumberOpensWhatsappChatElseFieldError() {
        FragmentActivity host = host("gb");
        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "com.whatsapp.Conversation";
        Uri chat = Uri.parse("https://wa.me/447911123456");
        // Registering a resolver for exactly this VIEW intent lets the package manager find the
        // WhatsApp conversation activity.
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, chat), whatsapp);
        TextView number = host.findViewById(R.id.numberPhone);
        View start = host.findViewById(R.id.btn_initiate_chat);

        number.setText("7911 123456");
        start.performClick();
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the VIEW intent, which is pinned to the WhatsApp package.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(chat, view.getData());
        assertEquals("com.whatsapp", view.getComponent().getPackageName());
        assertNull(number.getError());

        // "123" is rejected with the field error.
        number.setText("123");
        start.performClick();
        assertEquals(host.getString(R.string.enter_a_val_number), number.getError().toString());
        // The error is cleared first, so the next assertion proves that the empty input sets it
        // again.
        number.setError(null);
        number.setText("");
        start.performClick();
        assertEquals(host.getString(R.string.enter_a_val_number), number.getError().toString());
        // Neither rejected input starts any activity.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
