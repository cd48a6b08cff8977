/*
 * Tests NumeroActivity in three areas. First, the country spinner's rows. Second, refusal of an
 * empty or six-digit number. Third, what a valid number does: it stores a six- or seven-digit code
 * in FormData.codeV, posts a notification on notification_channel_1 whose tap opens
 * NotificationCl, and opens WaitForReponsActivity. The first time, that happens after the
 * interstitial stub is shown and dismissed; once the interstitial is used up, it happens directly.
 * The last test checks what the native banner stub leaves in its container.
 */
package com.valberix.messergfmj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NumeroActivityTest {

    private NumeroActivity open() {
        NumeroActivity activity = Robolectric.buildActivity(NumeroActivity.class).setup().get();
        // Drains the main looper so the ad stubs' posted load callbacks have run before the test
        // inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void send(NumeroActivity activity, String number) {
        ((EditText) activity.findViewById(R.id.number_phone)).setText(number);
        activity.findViewById(R.id.send_verif).performClick();
        // Drains the main looper after the click, so the interstitial's posted display and dismiss
        // callbacks, and any screen they start, have happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void countrySpinnerListsEveryFlagAndCode() {
        NumeroActivity activity = open();
        Spinner spinner = activity.findViewById(R.id.country_Code_ico);
        SpinnerAdapter adapter = spinner.getAdapter();
        // The spinner holds 225 entries. The last one, index 224, is checked through both the
        // closed view and the dropdown view.
        assertEquals(225, adapter.getCount());
        for (View row : new View[]{adapter.getView(224, null, spinner), adapter.getDropDownView(224, null, spinner)}) {
            assertEquals("00263", ((TextView) row.findViewById(R.id.country_code)).getText().toString());
            Drawable flag = ((ImageView) row.findViewById(R.id.country_flag)).getDrawable();
            assertEquals(R.drawable.zw, shadowOf(flag).getCreatedFromResId());
        }
    }

    @Test
    public void shortOrEmptyNumbersAreRefused() {
        NumeroActivity activity = open();
        // An empty field and a six-digit number give different toasts, so the emptiness check and
        // the length check are separate; neither opens a screen.
        send(activity, "");
        assertEquals("Incorrect Number", ShadowToast.getTextOfLatestToast());
        send(activity, "123456");
        assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next());
    }

    @Test
    public void validNumberSendsCodeNotificationThenOpensCodeScreen() {
        // Reset first, so the match below shows that the code came from this send and not from an
        // earlier test.
        FormData.codeV = "";
        NumeroActivity activity = open();
        send(activity, "1234567");

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is the one this send produced.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("notification_channel_1", notification.getChannelId());
        // The code is random, so only its shape is checked; the notification text is then compared
        // with whatever was stored.
        assertTrue(FormData.codeV.matches("\\d{6,7}"));
        assertEquals("Your Validation Code is: " + FormData.codeV, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Robolectric keeps the Intent wrapped by the PendingIntent, so the tap's target class can
        // be read without tapping.
        assertEquals(NotificationCl.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // the loaded interstitial is shown first; dismissing it opens the code screen
        assertEquals(WaitForReponsActivity.class.getName(), Screens.next());

        // the interstitial is used up: the next valid number opens the code screen directly
        send(activity, "7654321");
        assertEquals(WaitForReponsActivity.class.getName(), Screens.next());
        // The second send started exactly one screen, so the queue is now empty.
        assertNull(Screens.next());
    }

    @Test
    public void nativeBannerFillsItsContainer() {
        // The banner stub reports loaded during open()'s idle, and the activity inflates exactly
        // one ad view into the container.
        ViewGroup container = open().findViewById(R.id.native_banner_ad_container);
        assertEquals(1, container.getChildCount());
        ViewGroup adChoices = container.getChildAt(0).findViewById(R.id.ad_choices_container);
        // The ad choices container receives exactly one child view.
        assertEquals(1, adChoices.getChildCount());
        // The stub reports no call to action, so the activity hides that button as INVISIBLE
        // rather than GONE.
        assertEquals(View.INVISIBLE, container.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }
}
