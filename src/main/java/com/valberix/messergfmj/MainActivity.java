/*
 * Runs the start screen. It counts launches in the db_yow preferences to pick one launch on which
 * it sets the showA flag and the FormData.ATS pattern, routes the start button by the street flag,
 * and requests ad consent. While the screen is started it listens to the atlass database node and
 * copies its value into mCode for ConfigActivity. The consent status is fetched on every creation;
 * an unknown status in the EEA, or at an unknown location, loads a consent form that shows itself
 * once it has loaded.
 */
package com.valberix.messergfmj;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity ----- : ";
    /**
     * Set only when the consent status is unknown and the request is in the EEA or at an unknown
     * location; showform checks it for null.
     */
    ConsentForm form;
    private DatabaseReference mDatabase;
    /**
     * Kept so that onStop removes the same listener that onStart added.
     */
    private ValueEventListener postListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mDatabase = FirebaseDatabase.getInstance().getReference().child("atlass");
        final SharedPreferences sharedpreferences = getSharedPreferences("db_yow", MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedpreferences.edit();

        // active counts creations of this screen. A value of 0 means first run, which also fixes
        // toShowIn at a value from 2 to 5 and clears showA.
        if(sharedpreferences.getInt("active",0) == 0){
            editor.putInt("active",1);
            editor.putInt("toShowIn",randomGen(2,6));
            editor.putBoolean("showA",false);
            editor.commit();
        }else{
            editor.putInt("active",sharedpreferences.getInt("active",0)+1);
            editor.commit();
        }
        int onIn = sharedpreferences.getInt("active",0);
        int toIn = sharedpreferences.getInt("toShowIn",0);
        int random = randomGen(0,2);
        int ran_t = randomGen(1,4);

        // active only grows, and toShowIn is fixed after the first run, so this matches on at most
        // one launch; with toShowIn 3 it is the third creation.
        if(onIn == toIn) {
            editor.putBoolean("showA",true);
            editor.commit();
            // showA is set true and then set back to false when random is 0; otherwise it stays
            // true in the preferences on later launches too.
            if(random == 0){
                editor.putBoolean("showA",false);
                editor.commit();
            }
            if(random == 1){
                // For random 1 a single t is placed at index ran_t - 1; for example, ran_t 2 gives
                // f,t,f,f.
                if(ran_t==1){
                    FormData.ATS = new String[]{"t","f","f","f"};
                }if(ran_t==2){
                    FormData.ATS = new String[]{"f","t","f","f"};
                }if(ran_t==3){
                    FormData.ATS = new String[]{"f","f","t","f"};
                }if(ran_t==4){
                    FormData.ATS = new String[]{"f","f","f","t"};
                }
            }
            if(random == 2){
                if(ran_t==1){
                    FormData.ATS = new String[]{"t","f","t","f"};
                }if(ran_t==2){
                    FormData.ATS = new String[]{"f","t","f","t"};
                }if(ran_t==3){
                    FormData.ATS = new String[]{"t","f","t","f"};
                }if(ran_t==4){
                    FormData.ATS = new String[]{"f","t","f","t"};
                }
            }
        }
        // Read after the writes above so it reflects this launch; on the other launches it keeps
        // the stored value.
        FormData.show_a = sharedpreferences.getBoolean("showA",false);

        Button button = findViewById(R.id.btn_s);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // street defaults to true, so NumeroActivity opens until ConfigActivity has
                // cleared the flag.
                if(sharedpreferences.getBoolean("street",true)){
                    Intent intent = new Intent(getApplicationContext(), NumeroActivity.class);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getApplicationContext(),My_Loader.class));
                }

                if(FormData.ATS[0].equals("t")){
                    if(FormData.show_a ==true){

                    }
                }
            }
        });


        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-YOUR_PUBLISHER_ID"};
        // The listener runs once the consent status for the publisher ids has been fetched, or
        // reports the failure.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Log.d(TAG, "onConsentInfoUpdated");
                switch (consentStatus){
                    case PERSONALIZED:
                    {
                        Log.d(TAG, "PERSONALIZED");
                        // Stores the reported status again as the current one.
                        ConsentInformation.getInstance(MainActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        break;
                    }case NON_PERSONALIZED:
                    {
                        Log.d(TAG, "NON_PERSONALIZED");
                        ConsentInformation.getInstance(MainActivity.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        break;
                    }case UNKNOWN:
                {
                    Log.d(TAG, "UNKNOWN");
                    // A form is shown only in the EEA or when the location is unknown; elsewhere
                    // personalized ads are set.
                    if(ConsentInformation.getInstance(MainActivity.this).isRequestLocationInEeaOrUnknown()){
                        URL privacyUrl =null;
                        try{
                            privacyUrl = new URL("https://privacy.example/policy");

                        }catch (MalformedURLException e){
                            e.printStackTrace();
                        }
                        // The form offers both personalized and non-personalized options; load()
                        // starts fetching it, and onConsentFormLoaded then calls showform.
                        form = new ConsentForm.Builder(MainActivity.this,privacyUrl)
                                .withListener(new ConsentFormListener() {
                                    @Override
                                    public void onConsentFormLoaded() {
                                        Log.d(TAG, "onConsentFormLoaded");
                                        showform();
                                    }

                                    @Override
                                    public void onConsentFormOpened() {
                                        Log.d(TAG, "onConsentFormOpened");
                                    }

                                    @Override
                                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefs) {
                                        // The status chosen in the form is not used here; only the
                                        // event is logged.
                                        Log.d(TAG, "onConsentFormClosed");
                                    }

                                    @Override
                                    public void onConsentFormError(String errorDescription) {
                                        Log.d(TAG, "onConsentFormError");
                                        Log.d(TAG,errorDescription);
                                    }
                                })
                                .withPersonalizedAdsOption().withNonPersonalizedAdsOption().build();
                        form.load();
                    }else {
                        Log.d(TAG, "PERSONALIZED else");
                        ConsentInformation.getInstance(MainActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                    }
                    break;
                }
                }

            }
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                Log.d(TAG, "onFailedToUpdateConsentInfo");
                Log.d(TAG,errorDescription);
            }
        });


    }

    /**
     * Does nothing until a form has been built in the UNKNOWN branch.
     */
    private void showform(){
            if( form != null){
                Log.d(TAG, "show ok");
                form.show();
            }
    }

    /**
     * Returns a value from min up to max - 1 using a new Random; randomGen(2,6) is nextInt(4) + 2,
     * which gives 2 to 5. max must be greater than min, or nextInt throws
     * IllegalArgumentException.
     */
    public int randomGen(int min, int max) {
        Random random = new Random();
        return random.nextInt(max-min) + min;
    }

    /**
     * True only if the installer package is one of the two listed; a null installer, as for an app
     * not installed through a store, gives false.
     */
    boolean isStoreValid(Context context){
        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending","com.google.android.feedback"));
        final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null && validInstallers.contains(installer);
    }

    @Override
    protected void onStart() {
        super.onStart();
        final SharedPreferences sharedpreferences = getSharedPreferences("db_yow", MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedpreferences.edit();

        // Copies the "usefull" value of node "atlass" into "mCode", which ConfigActivity reads as
        // its interstitial ad unit id; a missing node leaves "mCode" as it was.
        postListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Usefull dataFire  = snapshot.getValue(Usefull.class);
                if (dataFire == null) return;
                editor.putString("mCode",dataFire.getUsefull());
                editor.commit();

            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        // While registered (until onStop), the listener fires once with the current data and again
        // on every change.
        mDatabase.addValueEventListener(postListener);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing the listener that onStart added stops start and stop cycles from piling up
        // listeners, since each onStart creates a new one.
        mDatabase.removeEventListener(postListener);
    }
}
