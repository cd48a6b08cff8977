/*
 * Shows activity_my_loader while a two-second CountDownTimer runs, then starts ConfigActivity and
 * finishes, so Back cannot return to the loader. The one-second ticks do nothing; only onFinish
 * acts.
 */
package com.valberix.messergfmj;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Loading screen: after a short wait it opens ConfigActivity.
 */
public class My_Loader extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_loader);

        new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                startActivity(new Intent(getApplicationContext(), ConfigActivity.class));
                finish();
            }
        }.start();
    }
}
