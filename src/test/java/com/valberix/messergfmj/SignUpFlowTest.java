/*
 * Walks the sign-up screens one at a time under Robolectric: the notification redirect, the code
 * check against FormData.codeV, the name rule, the welcome screen and the loader's delay. Each
 * test opens its screen directly with open(). It fills fields and clicks with type(), and reads
 * where the app went through Screens.next().
 */
package com.valberix.messergfmj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SignUpFlowTest {

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Drains posted main-looper work, such as ad stub callbacks, before the test looks at the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void type(Activity activity, int field, String text, int button) {
        ((EditText) activity.findViewById(field)).setText(text);
        // The click runs synchronously and nothing is idled afterwards, so only work done inside
        // the click handler is observed.
        activity.findViewById(button).performClick();
    }

    @Test
    public void notificationBringsUserBackToCodeScreen() {
        open(NotificationCl.class);
        assertEquals(WaitForReponsActivity.class.getName(), Screens.next());
    }

    @Test
    public void onlyTheSentCodeOpensNameScreen() {
        // With the stored code empty, an empty entry must still fail, because the activity refuses
        // empty input before comparing.
        FormData.codeV = "";
        WaitForReponsActivity activity = open(WaitForReponsActivity.class);
        type(activity, R.id.code_valid, "", R.id.send_code);
        assertEquals("Incorrect Code", ShadowToast.getTextOfLatestToast());
        FormData.codeV = "482914";
        // A code one digit off is refused.
        type(activity, R.id.code_valid, "482915", R.id.send_code);
        assertEquals("Incorrect Code", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next());

        type(activity, R.id.code_valid, "482914", R.id.send_code);
        assertEquals(FormNameActivity.class.getName(), Screens.next());
    }

    @Test
    public void nameNeedsThreeLettersOrDigitsWithoutSpaces() {
        FormNameActivity activity = open(FormNameActivity.class);
        // Two characters and a name containing a space are both refused, with no screen started. A
        // four-character name of letters and digits passes and is stored in FormData.Name_e.
        type(activity, R.id.formData_name, "ab", R.id.send_valid_n);
        type(activity, R.id.formData_name, "ana lee", R.id.send_valid_n);
        assertNull(Screens.next());

        type(activity, R.id.formData_name, "Ana7", R.id.send_valid_n);
        assertEquals(LastResultActivity.class.getName(), Screens.next());
        assertEquals("Ana7", FormData.Name_e);
    }

    @Test
    public void welcomeShowsNameAndBannerAndLeadsOn() {
        // Set before open(), so the welcome text can be built from it.
        FormData.Name_e = "Ana7";
        LastResultActivity activity = open(LastResultActivity.class);
        assertEquals("Welcome Ana7", ((TextView) activity.findViewById(R.id.yournametxt)).getText().toString());
        ViewGroup container = activity.findViewById(R.id.native_banner_ad_container);
        // The native banner stub fills the container during open()'s idle.
        assertEquals(1, container.getChildCount());

        activity.findViewById(R.id.open_link).performClick();
        assertEquals(My_Loader.class.getName(), Screens.next());
        // Back from the welcome screen starts MainActivity instead of just closing.
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), Screens.next());
    }

    @Test
    public void loaderOpensConfigAfterShortWait() {
        open(My_Loader.class);
        // Right after open the two-second timer has not finished, so nothing has started yet;
        // advancing three seconds of fake time lets it finish.
        assertNull(Screens.next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(ConfigActivity.class.getName(), Screens.next());
    }
}
