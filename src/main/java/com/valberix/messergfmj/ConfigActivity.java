/*
 * Runs one screen that switches among four content panels and shows interstitial ads along the
 * way. Taps on the local buttons pick a panel and a color theme. Taps on the mode buttons
 * highlight one of four mode icons, and back returns to the first panel. Every panel switch goes
 * through initialVisibility, which first shows a Google interstitial if one is loaded, or else a
 * Facebook one if that is loaded. The Google ad unit id and the no_action flag come from the
 * db_yow preferences, which it shares with MainActivity; MainActivity writes mCode there.
 */
package com.valberix.messergfmj;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import es.dmoral.toasty.Toasty;

/**
 * The activity is its own click listener for all nine buttons registered in onCreate, so onClick
 * must tell them apart by view id.
 */
public class ConfigActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Within this class the field is only cleared, on back; its text is never read here.
     */
    EditText edt_url;
    /**
     * Hidden at start and by every initialVisibility call; only the local2 branch shows it again.
     */
    LinearLayout checkbox;
    Button btn_download;
    ConstraintLayout color_view;
    ImageView imageView;
    /**
     * The four panels switched by initialVisibility: 1 shows practice1, 2 shows practice2, 3 shows
     * practice3 along with the slide, and 4 shows practice4.
     */
    LinearLayout practice1;
    ConstraintLayout practice2;
    LinearLayout practice3;
    ScrollView practice4;
    /**
     * Moved down by the slide timer and moved back up by onBackPressed.
     */
    ImageView for_ground;

    ImageButton local1;
    ImageButton local2;
    ImageButton local3;
    ImageButton local4;

    ImageButton mode1;
    ImageButton mode2;
    ImageButton mode3;
    ImageButton mode4;

    /**
     * Same db_yow file that MainActivity uses; one editor is kept for the activity's life, and
     * every write through it is committed at once.
     */
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor sharedpreferences_edit;

    /**
     * Current downward offset that the slide has given for_ground; it is reset to 0 when a slide
     * starts and on back.
     */
    int x;
    /**
     * Kept so that starting a new slide can cancel one that is still running.
     */
    private CountDownTimer slide;
    private InterstitialAd facebook_Inter;


    private com.google.android.gms.ads.InterstitialAd google_Inter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);

        sharedpreferences = getSharedPreferences("db_yow", MODE_PRIVATE);
        sharedpreferences_edit = sharedpreferences.edit();

        // Clears street each time this screen is created, so MainActivity's start button then
        // opens My_Loader instead of NumeroActivity.
        sharedpreferences_edit.putBoolean("street",false);
        sharedpreferences_edit.commit();

        edt_url = findViewById(R.id.edt_url);
        imageView = findViewById(R.id.imageView);


        checkbox =  findViewById(R.id.checkbox);
        checkbox.setVisibility(View.INVISIBLE);

        color_view = findViewById(R.id.color_view);
        btn_download = findViewById(R.id.btn_download);
        btn_download.setOnClickListener(this);
        practice1 = findViewById(R.id.practice1);
        practice2 = findViewById(R.id.practice2);

        practice3 = findViewById(R.id.practice3);
        practice4 = findViewById(R.id.practice4);


        for_ground = findViewById(R.id.for_ground);




        local1 = findViewById(R.id.local1);
        local2 = findViewById(R.id.local2);
        local3 = findViewById(R.id.local3);
        local4 = findViewById(R.id.local4);
        local1.setOnClickListener(this);
        local2.setOnClickListener(this);
        local3.setOnClickListener(this);
        local4.setOnClickListener(this);

        mode1 = findViewById(R.id.igtv);
        mode2 = findViewById(R.id.videos);
        mode3 = findViewById(R.id.image);
        mode4 = findViewById(R.id.story);
        mode1.setOnClickListener(this);
        mode2.setOnClickListener(this);
        mode3.setOnClickListener(this);
        mode4.setOnClickListener(this);
        // The completion callback is empty, and the ad load below does not wait for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        google_Inter = new com.google.android.gms.ads.InterstitialAd(this);
        // The unit id is taken from mCode, which MainActivity copies from the atlass database
        // node.
        google_Inter.setAdUnitId(sharedpreferences.getString("mCode", ""));
        // no_action defaults to true, so the first load happens unless an earlier no-fill error
        // has cleared the flag.
        if (!google_Inter.isLoaded() && !google_Inter.isLoading() && sharedpreferences.getBoolean("no_action",true)) {
            AdRequest fullRequest = new AdRequest.Builder().build();
            google_Inter.loadAd(fullRequest);
        }

        google_Inter.setAdListener(new AdListener() {
            // Reloads after each close so a fresh ad is ready for the next panel switch, but only
            // while no_action is still set.
            public void onAdClosed() {
                super.onAdClosed();
                if(sharedpreferences.getBoolean("no_action",true)){
                    AdRequest fullRequest = new AdRequest.Builder().build();
                    google_Inter.loadAd(fullRequest);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                // A no-fill error stops all further Google loads, both here and on later
                // creations, because no_action stays false in the preferences; other errors leave
                // it set.
                if(loadAdError.getCode() == AdRequest.ERROR_CODE_NO_FILL){
                    sharedpreferences_edit.putBoolean("no_action",false);
                    sharedpreferences_edit.commit();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Log.w("opened","is Opened");
            }
        });

        AudienceNetworkAds.initialize(this);
        facebook_Inter = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads after dismissal so the fallback ad is ready for the next switch.
                facebook_Inter.loadAd();
            }
        };

        facebook_Inter.loadAd(
                facebook_Inter.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        // Starts on panel 1; this call also runs the ad check, which shows an ad only if one has
        // already loaded.
        initialVisibility(1);
    }

    /**
     * The if chain covers local1 to local4 and btn_download, and the switch covers the four mode
     * buttons; any one id matches at most one branch across both.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.local1){
            initialVisibility(2);
            color_view.setBackgroundResource(R.drawable.blue_fb);
            imageView.setBackgroundResource(R.drawable.fb_lg);
        }
        else if(view.getId() == R.id.local2){
            initialVisibility(2);
            color_view.setBackgroundResource(R.drawable.maginta_insta);
            // Must come after initialVisibility, which hides checkbox; in the reverse order it
            // would stay hidden.
            checkbox.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.drawable.insta_lg);
        }
        else if(view.getId() == R.id.local3){
            // Panel 3 also starts the foreground slide; it keeps the current color theme.
            initialVisibility(3);
        }
        else if(view.getId() == R.id.local4){
            initialVisibility(2);
            color_view.setBackgroundResource(R.drawable.black_tiktok);
            imageView.setBackgroundResource(R.drawable.tiktok_lg);
        }
        else if(view.getId() == R.id.btn_download){
            // Shows the warning without reading edt_url.
            Toasty.warning(ConfigActivity.this,"URL is invalid",Toast.LENGTH_SHORT).show();
        }

        switch (view.getId()){
            case R.id.igtv:{
                checkMode(1);
                break;
            }
            case R.id.videos:{
                checkMode(2);
                break;
            }
            case R.id.image:{
                checkMode(3);
                break;
            }
            case R.id.story:{
                checkMode(4);
                break;
            }
        }
    }

    /**
     * Takes a View so it fits the click-handler signature; the view is ignored, and panel 4 is
     * shown.
     */
    public void useOnclick(View view) {

        initialVisibility(4);
    }

    /**
     * Opens a store page through the market scheme first; if starting that throws, for example
     * because no app handles it, it opens the same page through the web address.
     */
    public void take_pub(View view) {

        try
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.otherapp")));
        }
        catch (Exception e)
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.otherapp")));

        }
    }

    /**
     * Shows at most one interstitial per call, then switches panels by nmbr. 1 shows practice1 and
     * hides the rest. 2 and 3 show their own panel and hide practice1 and the other of the two,
     * but leave practice4 as it is. 4 shows practice4 and hides 1 to 3. Any other value only hides
     * checkbox.
     */
    private void initialVisibility(int nmbr){
        if(google_Inter.isLoaded()){
            google_Inter.show();
        }
        else{
            if(facebook_Inter.isAdLoaded()){
                facebook_Inter.show();
            }
        }

        checkbox.setVisibility(View.INVISIBLE);

        if(nmbr == 1){
            practice1.setVisibility(View.VISIBLE);
            practice2.setVisibility(View.INVISIBLE);
            practice3.setVisibility(View.INVISIBLE);
            practice4.setVisibility(View.INVISIBLE);
        }
        else if(nmbr == 2){
            practice1.setVisibility(View.INVISIBLE);
            practice3.setVisibility(View.INVISIBLE);
            practice2.setVisibility(View.VISIBLE);
        }
        else if(nmbr == 3){
             // Restarting from 0 makes the first tick place for_ground at Y 5, so a repeated slide
             // starts from the top again.
             x = 0;
            practice1.setVisibility(View.INVISIBLE);
            practice3.setVisibility(View.VISIBLE);
            practice2.setVisibility(View.INVISIBLE);

            // Slides the foreground image down 5px every 25ms for 3 seconds, stopping an earlier
            // slide that is still running
            if (slide != null) slide.cancel();
            slide = new CountDownTimer(3000, 25) {
                public void onTick(long millisUntilFinished) {
                    x = x + 5;
                    for_ground.setY(x);
                }

                public void onFinish() {

                }
            }.start();
        }else if (nmbr == 4){
            practice1.setVisibility(View.INVISIBLE);
            practice2.setVisibility(View.INVISIBLE);
            practice3.setVisibility(View.INVISIBLE);
            practice4.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onBackPressed() {
        // Goes back to panel 1, which can also show an interstitial.
        initialVisibility(1);
        // Undo the slide: Y was set to x, so subtracting x returns it to 0 (e.g. 600 - 600), and x
        // goes back to 0 so a later back leaves Y unchanged. Back never finishes this screen.
        for_ground.setY(for_ground.getY()-x);
        x = 0;
        // Clearing the field is the last reset step on back.
        edt_url.setText("");
    }

    /**
     * Resets all four buttons to their plain drawables, then marks the one for mode; a value
     * outside 1 to 4 leaves all unmarked.
     */
    private void checkMode(int mode){

        mode1.setBackgroundResource(R.drawable.igtv);
        mode2.setBackgroundResource(R.drawable.videos);
        mode3.setBackgroundResource(R.drawable.image);
        mode4.setBackgroundResource(R.drawable.story);

        switch (mode){
            case 1:{
                mode1.setBackgroundResource(R.drawable.igtv1);
                break;
            }
            case 2:{
                mode2.setBackgroundResource(R.drawable.videos1);
                break;
            }
            case 3:{
                mode3.setBackgroundResource(R.drawable.image1);
                break;
            }
            case 4:{
                mode4.setBackgroundResource(R.drawable.story1);
                break;
            }
        }
    }


}
