/*
 * Shows no screen of its own: it starts WaitForReponsActivity and finishes at once, leaving no
 * entry of its own on the back stack.
 */
package com.valberix.messergfmj;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by the code notification; brings the user back to the code screen.
 */
public class NotificationCl extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(getApplicationContext(), WaitForReponsActivity.class));
        finish();
    }
}
