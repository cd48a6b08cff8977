/*
 * On each send_code click, compares the text in code_valid with the static FormData.codeV, which
 * NumeroActivity fills when it posts the code notification. A match starts FormNameActivity;
 * anything else shows a toast. The activity is not finished on a match, so it stays on the back
 * stack.
 */
package com.valberix.messergfmj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The user types the code from the notification; only FormData.codeV opens FormNameActivity.
 */
public class WaitForReponsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_for_repons);
        // Declared final so that the anonymous click listener can read it.
        final EditText code_valid = findViewById(R.id.code_valid);

        Button button = findViewById(R.id.send_code);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is compared exactly, with no trimming, so a code typed with a
                // surrounding space is refused.
                String code = code_valid.getText().toString();
                // An empty field never matches, even before a code was sent.
                if (!code.isEmpty() && code.equals(FormData.codeV)) {
                    Intent intent = new Intent(getApplicationContext(), FormNameActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Incorrect Code", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
