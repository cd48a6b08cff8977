/*
 * Drives ConfigActivity under Robolectric and checks its visible state: which of the four practice
 * panels shows, which drawable each view was built from, toasts, a stored preference and the
 * intent it starts. Each test gets a fresh activity from open(), which also drains the main looper
 * so that work posted during setup has run before any assertion.
 */
package com.valberix.messergfmj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {
    private ConfigActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        // Runs the tasks queued on the main looper during setup, so callbacks posted by the
        // activity have fired before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private int background(int id) {
        // Reads the drawable resource id that Robolectric records for the view's background, so
        // the test can tell which drawable ConfigActivity set.
        return shadowOf(view(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Asserts that exactly the given panel is VISIBLE and the other three are INVISIBLE.
     * INVISIBLE, not GONE, is what ConfigActivity is expected to use.
     */
    private void assertPanel(int shown) {
        int[] panels = {R.id.practice1, R.id.practice2, R.id.practice3, R.id.practice4};
        for (int panel : panels) {
            assertEquals(panel == shown ? View.VISIBLE : View.INVISIBLE, view(panel).getVisibility());
        }
    }

    @Test
    public void networkButtonsOpenPanelTwoInTheirColours() {
        // At start only practice1 shows.
        assertPanel(R.id.practice1);
        view(R.id.local1).performClick();
        assertPanel(R.id.practice2);
        assertEquals(R.drawable.blue_fb, background(R.id.color_view));
        assertEquals(R.drawable.fb_lg, background(R.id.imageView));
        // The checkbox shows only for local2; local4 hides it again, so the order local1, local2,
        // local4 checks both directions.
        assertEquals(View.INVISIBLE, view(R.id.checkbox).getVisibility());

        view(R.id.local2).performClick();
        assertEquals(R.drawable.maginta_insta, background(R.id.color_view));
        assertEquals(R.drawable.insta_lg, background(R.id.imageView));
        assertEquals(View.VISIBLE, view(R.id.checkbox).getVisibility());

        view(R.id.local4).performClick();
        assertEquals(R.drawable.black_tiktok, background(R.id.color_view));
        assertEquals(R.drawable.tiktok_lg, background(R.id.imageView));
        assertEquals(View.INVISIBLE, view(R.id.checkbox).getVisibility());
    }

    @Test
    public void slidePanelAndBackUndoesSlideAndClearsUrl() {
        view(R.id.local3).performClick();
        assertPanel(R.id.practice3);
        // Advances the fake main-looper clock by four seconds, so delayed work started by the
        // local3 click, which moves for_ground down, has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(view(R.id.for_ground).getY() > 0);

        ((EditText) view(R.id.edt_url)).setText("https://example.com/x");
        // Back from practice3 returns to practice1 instead of closing the activity. It also puts
        // for_ground back at y 0 and empties edt_url.
        activity.onBackPressed();
        assertPanel(R.id.practice1);
        assertEquals(0f, view(R.id.for_ground).getY(), 0f);
        assertEquals("", ((EditText) view(R.id.edt_url)).getText().toString());
    }

    @Test
    public void useOnclickOpensPanelFour() {
        // useOnclick is public and takes a View, so the test calls it directly instead of clicking
        // a view.
        activity.useOnclick(view(R.id.practice1));
        assertPanel(R.id.practice4);
    }

    @Test
    public void modeButtonsMarkOneModeAndDownloadWarns() {
        view(R.id.igtv).performClick();
        // A selected mode button switches to its drawable ending in 1. Choosing story sets igtv
        // back to plain igtv and marks story1, while videos stays plain.
        assertEquals(R.drawable.igtv1, background(R.id.igtv));
        view(R.id.story).performClick();
        assertEquals(R.drawable.igtv, background(R.id.igtv));
        assertEquals(R.drawable.story1, background(R.id.story));
        assertEquals(R.drawable.videos, background(R.id.videos));

        // edt_url was never filled, so download must refuse with the invalid-URL toast.
        view(R.id.btn_download).performClick();
        assertEquals("URL is invalid", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noFillTurnsAdLoadingOff() {
        // The default true makes the assertion fail if no_action was never written, so passing
        // proves that ConfigActivity stored false.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("db_yow", Context.MODE_PRIVATE);
        assertFalse(prefs.getBoolean("no_action", true));
    }

    @Test
    public void takePubOpensMarketLink() {
        // getNextStartedActivity removes the intent it returns from Robolectric's queue, so a
        // second call would give the next intent or null.
        activity.take_pub(view(R.id.practice4));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.otherapp", intent.getDataString());
    }
}
