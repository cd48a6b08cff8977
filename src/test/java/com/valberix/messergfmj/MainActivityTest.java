/*
 * Tests MainActivity's start-up work. This covers launch counting in the db_yow preferences, the
 * static FormData.show_a flag, and where btn_s leads. It also covers how the status kept by the
 * consent stub decides whether a consent form is built and shown. Finally, it checks that
 * atlass.usefull is copied into mCode from a JSON file named by the firebase.database.file system
 * property. Each test launches through launch(), which drains the main looper so the callbacks
 * posted by the stubs have run before the assertions.
 */
package com.valberix.messergfmj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Robolectric gives each test a fresh application, so these preferences start empty every
     * time; static fields such as those in FormData are not reset.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("db_yow", Context.MODE_PRIVATE);

    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private List<String> logs() {
        List<String> messages = new ArrayList<>();
        // Only entries logged under MainActivity's exact tag string, trailing spaces and colon
        // included, are collected.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity ----- : ")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Writes the JSON to a temporary file and points firebase.database.file at it. Each test calls
     * this before launch(), so MainActivity finds the file on start.
     */
    private void useDatabase(String json) throws Exception {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), json);
        System.setProperty("firebase.database.file", file.getPath());
    }

    @After
    public void clearDatabaseFile() {
        // System properties outlive a test, so clearing this one keeps one test's database from
        // reaching the next, such as withoutDatabaseFileMCodeStaysUnset.
        System.clearProperty("firebase.database.file");
    }

    @Test
    public void countsLaunchesAndPicksTheAdLaunch() {
        // Set to true first so the test can see MainActivity turn it false; as a static it would
        // otherwise keep whatever an earlier test left.
        FormData.show_a = true;
        launch();
        assertEquals(1, prefs.getInt("active", 0));
        int toShowIn = prefs.getInt("toShowIn", 0);
        // The launch on which the ad shows is drawn once, from 2 to 5, and stored; the second
        // launch must keep the same value while active rises to 2.
        assertTrue("toShowIn " + toShowIn, toShowIn >= 2 && toShowIn <= 5);
        assertFalse(prefs.getBoolean("showA", true));
        assertFalse(FormData.show_a);

        launch();
        assertEquals(2, prefs.getInt("active", 0));
        assertEquals(toShowIn, prefs.getInt("toShowIn", 0));
    }

    @Test
    public void startButtonOpensNumberScreenUntilConfigStoredStreetFalse() {
        launch().findViewById(R.id.btn_s).performClick();
        // Before ConfigActivity has ever run, btn_s leads to NumeroActivity.
        assertEquals(NumeroActivity.class.getName(), Screens.next());

        // Setting up ConfigActivity once changes stored state, so the next MainActivity's btn_s
        // opens My_Loader instead.
        Robolectric.buildActivity(ConfigActivity.class).setup();
        launch().findViewById(R.id.btn_s).performClick();
        assertEquals(My_Loader.class.getName(), Screens.next());
    }

    @Test
    public void unknownConsentBuildsLoadsAndShowsTheForm() {
        MainActivity activity = launch();
        assertNotNull(activity.form);
        // With no stored status, the consent stub reports UNKNOWN, and MainActivity builds a form,
        // loads it and shows it once loaded; each step leaves one log line.
        assertTrue(logs().toString(), logs().containsAll(List.of("UNKNOWN", "onConsentFormLoaded", "show ok", "onConsentFormOpened")));
    }

    @Test
    public void keptPersonalizedConsentShowsNoForm() {
        // Stored in the consent stub's own preferences before launch, so its
        // requestConsentInfoUpdate answers PERSONALIZED.
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
        MainActivity activity = launch();
        assertNull(activity.form);
        assertTrue(logs().toString(), logs().contains("PERSONALIZED"));
        assertFalse(logs().contains("onConsentFormLoaded"));
    }

    @Test
    public void keptNonPersonalizedConsentStaysNonPersonalized() {
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        launch();
        // Reads the stub's store directly, to check that launching did not overwrite the kept
        // status.
        assertEquals("NON_PERSONALIZED", context.getSharedPreferences("com.google.ads.consent", 0).getString("status", null));
    }

    @Test
    public void copiesRemoteCodeIntoMCode() throws Exception {
        // Both atlass.usefull and a root usefull exist, so getting unit-42 shows that the value is
        // read under atlass, not at the root.
        useDatabase("{\"atlass\": {\"usefull\": \"unit-42\"}, \"usefull\": \"root\"}");
        launch();
        assertEquals("unit-42", prefs.getString("mCode", null));
    }

    @Test
    public void missingAtlassNodeLeavesMCodeUnset() throws Exception {
        useDatabase("{\"usefull\": \"root\"}");
        launch();
        // With no atlass node nothing is written, not even an empty mCode.
        assertFalse(prefs.contains("mCode"));
    }

    @Test
    public void withoutDatabaseFileMCodeStaysUnset() {
        launch();
        assertFalse(prefs.contains("mCode"));
    }
}
