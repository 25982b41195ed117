package com.app.nativex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.nativex.statussaver.fragments.DirectChatFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentImagesFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentVideosFragment;
import com.app.nativex.statussaver.fragments.WhatsappSavedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void splashOpensTheMainScreenWithItsFourPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WhatsappActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        WhatsappActivity main = Robolectric.buildActivity(WhatsappActivity.class, next).setup().get();
        assertTrue(main.pagerAdapter.getFragment(0) instanceof DirectChatFragment);
        assertTrue(main.pagerAdapter.getFragment(1) instanceof WhatsappRecentImagesFragment);
        assertTrue(main.pagerAdapter.getFragment(2) instanceof WhatsappRecentVideosFragment);
        assertTrue(main.pagerAdapter.getFragment(3) instanceof WhatsappSavedFragment);
        assertEquals(4, main.viewPager.getChildCount());
        assertFalse(main.selectionBar.isShown());
    }
}
