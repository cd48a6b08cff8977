/*
 * Pops the next intent that Robolectric recorded as started and returns its target class name, or
 * null when none is left. Each call consumes one intent.
 */
package com.valberix.messergfmj;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

/** The screen that the app asked to open last, as the class name of its activity. */
final class Screens {
    private Screens() {
    }

    static String next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
