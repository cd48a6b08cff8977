/*
 * Asks for a name and, once the input has at least three letters or digits, stores it in
 * FormData.Name_e and opens LastResultActivity. Any other input is ignored without a message, and
 * back does nothing.
 */
package com.valberix.messergfmj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class FormNameActivity extends AppCompatActivity {
    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
        return;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_name);
        final EditText allname = findViewById(R.id.formData_name);


        Button button = findViewById(R.id.send_valid_n);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both tests are needed because the * pattern also matches empty input. "ab1"
                // passes, "ab" fails on length, and "a b" fails on the space.
                if(isAlphaNumeric(allname.getText().toString()) &&  allname.getText().length()>2){
                    FormData.Name_e = allname.getText().toString();
                    Intent intent = new Intent(getApplicationContext(), LastResultActivity.class);
                    startActivity(intent);
                }
            }
        });



    }
    /**
     * Matches only ASCII letters and digits across the whole string; null gives false.
     */
    public static boolean isAlphaNumeric(String s){
        return s != null && s.matches("^[a-zA-Z0-9]*$");

    }

}
