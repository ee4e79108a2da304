/*
 * Launches MainActivity under Robolectric and checks that its window background resolves to the
 * splash drawable.
 */
package com.lanladex.bb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchesWithTheSplashTheme() {
        // setup() runs create, start and resume, so the theme is in force as it would be at
        // launch.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TypedValue background = new TypedValue();
        // resolveAttribute returns false when the theme does not define the attribute.
        assertTrue(activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true));
        assertEquals(R.drawable.splash, background.resourceId);
    }
}
