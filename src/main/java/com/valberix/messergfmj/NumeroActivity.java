/*
 * Shows a phone-number entry screen with a country-prefix spinner and two Audience Network ads, an
 * interstitial and a native banner, which are requested as soon as the screen is created. When the
 * send button is pressed with more than six characters entered, the click handler generates a
 * random numeric code and posts it in a high-priority local notification. It then stores the code
 * in the static FormData.codeV and moves to WaitForReponsActivity. That move happens either right
 * away or, if the interstitial has finished loading, only after the user dismisses that ad. The
 * native banner is filled into its container by inflateAd once it loads and is released in
 * onDestroy.
 */
package com.valberix.messergfmj;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad objects are fields because the listeners, the click handler, inflateAd and onDestroy all
 * reach them after onCreate has returned.
 */
public class NumeroActivity extends AppCompatActivity {
    public static final String NOTIFICATION_CHANNEL_ID = "channel_id";
    public static final String CHANNEL_NAME = "Notification Channel";
    /**
     * Created and loaded in onCreate; onDestroy calls destroy on it, so it must be assigned before
     * the activity can be destroyed.
     */
    private NativeBannerAd nativeBannerAd;
    /**
     * Set only by inflateAd, which replaces it with a freshly inflated row each time the banner
     * loads.
     */
    private LinearLayout adView;
    private NativeAdLayout nativeAdLayout;
    /**
     * Package-private and read by the click handler through isAdLoaded, which decides whether the
     * next screen is reached directly or through onInterstitialDismissed.
     */
    InterstitialAd facebook_Inter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numero);
        // The Audience Network SDK is initialised here, before any ad object is built or loaded
        // below.
        AudienceNetworkAds.initialize(this);
        facebook_Inter = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAdListener interstitialAdFacebook = new InterstitialAdListener() {
            // Errors are ignored; a failed load just leaves isAdLoaded false, so the click handler
            // takes its direct startActivity branch instead.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            // This is the only way forward when the interstitial was shown, because the click
            // handler calls show() instead of startActivity in that case.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                Intent intent = new Intent(getApplicationContext(), WaitForReponsActivity.class);
                startActivity(intent);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }
        };
        // The listener must be attached through the load config before loadAd; a load started
        // without it would never trigger the dismissal navigation above.
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = facebook_Inter.buildLoadAdConfig().withAdListener(interstitialAdFacebook).build();
        facebook_Inter.loadAd(loadAdConfig);
        nativeBannerAd = new NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            // The banner views are built only once the ad data has arrived, because inflateAd
            // reads the advertiser name, call-to-action and other fields from the loaded ad.
            @Override
            public void onAdLoaded(Ad ad) {
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // Loading is asynchronous; the screen works without the banner, and the container stays
        // empty if onError fires.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        // The list order is the order the spinner shows; each entry pairs a flag drawable with a
        // prefix string.
        final ArrayList<CountryForm> form = new ArrayList<>();
        // Declared final because the anonymous click listener below captures it and reads its text
        // when the button is pressed.
        final EditText number_phone = findViewById(R.id.number_phone);
        Spinner country_code_ico = findViewById(R.id.country_Code_ico);
        Button send_verif = findViewById(R.id.send_verif);
        // Prefix strings are shown as written, including the embedded spaces or hyphens in some
        // entries. Several entries share the same prefix, such as "001", so a prefix alone does
        // not identify a row.
        form.add(new CountryForm(R.drawable.af, "0093"));
        form.add(new CountryForm(R.drawable.al, "00355"));
        form.add(new CountryForm(R.drawable.dz, "00213"));
        form.add(new CountryForm(R.drawable.as, "001 684"));
        form.add(new CountryForm(R.drawable.ad, "00376"));
        form.add(new CountryForm(R.drawable.ao, "00244"));
        form.add(new CountryForm(R.drawable.ai, "001 264"));
        form.add(new CountryForm(R.drawable.aq, "00672"));
        form.add(new CountryForm(R.drawable.ar, "0054"));
        form.add(new CountryForm(R.drawable.am, "00374"));
        form.add(new CountryForm(R.drawable.aw, "00297"));
        form.add(new CountryForm(R.drawable.au, "0061"));
        form.add(new CountryForm(R.drawable.at, "0043"));
        form.add(new CountryForm(R.drawable.az, "00994"));
        form.add(new CountryForm(R.drawable.bs, "001"));
        form.add(new CountryForm(R.drawable.bh, "00973"));
        form.add(new CountryForm(R.drawable.bd, "00880"));
        form.add(new CountryForm(R.drawable.bb, "001"));
        form.add(new CountryForm(R.drawable.by, "00375"));
        form.add(new CountryForm(R.drawable.be, "0032"));
        form.add(new CountryForm(R.drawable.bz, "00501"));
        form.add(new CountryForm(R.drawable.bj, "00229"));
        form.add(new CountryForm(R.drawable.bm, "001"));
        form.add(new CountryForm(R.drawable.bt, "00975"));
        form.add(new CountryForm(R.drawable.bo, "00591"));
        form.add(new CountryForm(R.drawable.ba, "00387"));
        form.add(new CountryForm(R.drawable.bw, "00267"));
        form.add(new CountryForm(R.drawable.br, "0055"));
        form.add(new CountryForm(R.drawable.vg, "001 284"));
        form.add(new CountryForm(R.drawable.bn, "00673"));
        form.add(new CountryForm(R.drawable.bg, "00359"));
        form.add(new CountryForm(R.drawable.bf, "00226"));
        form.add(new CountryForm(R.drawable.bi, "00257"));
        form.add(new CountryForm(R.drawable.kh, "00855"));
        form.add(new CountryForm(R.drawable.cm, "00237"));
        form.add(new CountryForm(R.drawable.ca, "001"));
        form.add(new CountryForm(R.drawable.cv, "00238"));
        form.add(new CountryForm(R.drawable.ky, "001-345"));
        form.add(new CountryForm(R.drawable.cf, "00236"));
        form.add(new CountryForm(R.drawable.cl, "0056"));
        form.add(new CountryForm(R.drawable.cn, "0086"));
        form.add(new CountryForm(R.drawable.co, "0057"));
        form.add(new CountryForm(R.drawable.km, "00269"));
        form.add(new CountryForm(R.drawable.ck, "00682"));
        form.add(new CountryForm(R.drawable.cr, "00506"));
        form.add(new CountryForm(R.drawable.hr, "00385"));
        form.add(new CountryForm(R.drawable.cu, "0053"));
        form.add(new CountryForm(R.drawable.cw, "00599"));
        form.add(new CountryForm(R.drawable.cy, "00357"));
        form.add(new CountryForm(R.drawable.cz, "00420"));
        form.add(new CountryForm(R.drawable.cd, "00243"));
        form.add(new CountryForm(R.drawable.dk, "0045"));
        form.add(new CountryForm(R.drawable.dj, "00253"));
        form.add(new CountryForm(R.drawable.dm, "001"));
        form.add(new CountryForm(R.drawable.us, "001"));
        form.add(new CountryForm(R.drawable.tl, "00670"));
        form.add(new CountryForm(R.drawable.ec, "00593"));
        form.add(new CountryForm(R.drawable.eg, "0020"));
        form.add(new CountryForm(R.drawable.sv, "00503"));
        form.add(new CountryForm(R.drawable.gq, "00240"));
        form.add(new CountryForm(R.drawable.er, "00291"));
        form.add(new CountryForm(R.drawable.ee, "00372"));
        form.add(new CountryForm(R.drawable.et, "00251"));
        form.add(new CountryForm(R.drawable.fk, "00500"));
        form.add(new CountryForm(R.drawable.fo, "00298"));
        form.add(new CountryForm(R.drawable.fj, "00679"));
        form.add(new CountryForm(R.drawable.fi, "00358"));
        form.add(new CountryForm(R.drawable.fr, "0033"));
        form.add(new CountryForm(R.drawable.pf, "00689"));
        form.add(new CountryForm(R.drawable.ga, "00241"));
        form.add(new CountryForm(R.drawable.gm, "00220"));
        form.add(new CountryForm(R.drawable.ge, "00995"));
        form.add(new CountryForm(R.drawable.de, "0049"));
        form.add(new CountryForm(R.drawable.gh, "00233"));
        form.add(new CountryForm(R.drawable.gi, "00350"));
        form.add(new CountryForm(R.drawable.gr, "0030"));
        form.add(new CountryForm(R.drawable.gl, "00299"));
        form.add(new CountryForm(R.drawable.us, "00590"));
        form.add(new CountryForm(R.drawable.gu, "001 671"));
        form.add(new CountryForm(R.drawable.gt, "00502"));
        form.add(new CountryForm(R.drawable.gn, "00224"));
        form.add(new CountryForm(R.drawable.gw, "00245"));
        form.add(new CountryForm(R.drawable.gy, "00592"));
        form.add(new CountryForm(R.drawable.ht, "00509"));
        form.add(new CountryForm(R.drawable.hn, "00504"));
        form.add(new CountryForm(R.drawable.hk, "00852"));
        form.add(new CountryForm(R.drawable.hu, "0036"));
        form.add(new CountryForm(R.drawable.is, "00354"));
        form.add(new CountryForm(R.drawable.in, "0091"));
        form.add(new CountryForm(R.drawable.id, "0062"));
        form.add(new CountryForm(R.drawable.ir, "0098"));
        form.add(new CountryForm(R.drawable.iq, "00964"));
        form.add(new CountryForm(R.drawable.ie, "00353"));
        form.add(new CountryForm(R.drawable.im, "0044"));
        form.add(new CountryForm(R.drawable.il, "00972"));
        form.add(new CountryForm(R.drawable.it, "0039"));
        form.add(new CountryForm(R.drawable.ci, "00225"));
        form.add(new CountryForm(R.drawable.jm, "001"));
        form.add(new CountryForm(R.drawable.jp, "0081"));
        form.add(new CountryForm(R.drawable.jo, "00962"));
        form.add(new CountryForm(R.drawable.kz, "007"));
        form.add(new CountryForm(R.drawable.ke, "00254"));
        form.add(new CountryForm(R.drawable.ki, "00686"));
        form.add(new CountryForm(R.drawable.us, "00381"));
        form.add(new CountryForm(R.drawable.kw, "00965"));
        form.add(new CountryForm(R.drawable.kg, "00996"));
        form.add(new CountryForm(R.drawable.la, "00856"));
        form.add(new CountryForm(R.drawable.lv, "00371"));
        form.add(new CountryForm(R.drawable.lb, "00961"));
        form.add(new CountryForm(R.drawable.ls, "00266"));
        form.add(new CountryForm(R.drawable.lr, "00231"));
        form.add(new CountryForm(R.drawable.ly, "00218"));
        form.add(new CountryForm(R.drawable.li, "00423"));
        form.add(new CountryForm(R.drawable.lt, "00370"));
        form.add(new CountryForm(R.drawable.lu, "00352"));
        form.add(new CountryForm(R.drawable.mo, "00853"));
        form.add(new CountryForm(R.drawable.mk, "00389"));
        form.add(new CountryForm(R.drawable.mg, "00261"));
        form.add(new CountryForm(R.drawable.mw, "00265"));
        form.add(new CountryForm(R.drawable.my, "0060"));
        form.add(new CountryForm(R.drawable.mv, "00960"));
        form.add(new CountryForm(R.drawable.ml, "00223"));
        form.add(new CountryForm(R.drawable.mt, "00356"));
        form.add(new CountryForm(R.drawable.mh, "00692"));
        form.add(new CountryForm(R.drawable.mr, "00222"));
        form.add(new CountryForm(R.drawable.mu, "00230"));
        form.add(new CountryForm(R.drawable.mx, "0052"));
        form.add(new CountryForm(R.drawable.fm, "00691"));
        form.add(new CountryForm(R.drawable.md, "00373"));
        form.add(new CountryForm(R.drawable.mc, "00377"));
        form.add(new CountryForm(R.drawable.mn, "00976"));
        form.add(new CountryForm(R.drawable.me, "00382"));
        form.add(new CountryForm(R.drawable.ms, "001 664"));
        form.add(new CountryForm(R.drawable.ma, "00212"));
        form.add(new CountryForm(R.drawable.mz, "00258"));
        form.add(new CountryForm(R.drawable.mm, "0095"));
        form.add(new CountryForm(R.drawable.na, "00264"));
        form.add(new CountryForm(R.drawable.nr, "00674"));
        form.add(new CountryForm(R.drawable.np, "00977"));
        form.add(new CountryForm(R.drawable.nl, "0031"));
        form.add(new CountryForm(R.drawable.nc, "00687"));
        form.add(new CountryForm(R.drawable.nz, "0064"));
        form.add(new CountryForm(R.drawable.ni, "00505"));
        form.add(new CountryForm(R.drawable.ne, "00227"));
        form.add(new CountryForm(R.drawable.ng, "00234"));
        form.add(new CountryForm(R.drawable.nu, "00683"));
        form.add(new CountryForm(R.drawable.nf, "00672"));
        form.add(new CountryForm(R.drawable.kp, "00850"));
        form.add(new CountryForm(R.drawable.mp, "001 670"));
        form.add(new CountryForm(R.drawable.no, "0047"));
        form.add(new CountryForm(R.drawable.om, "00968"));
        form.add(new CountryForm(R.drawable.pk, "0092"));
        form.add(new CountryForm(R.drawable.pw, "00680"));
        form.add(new CountryForm(R.drawable.pa, "00507"));
        form.add(new CountryForm(R.drawable.pg, "00675"));
        form.add(new CountryForm(R.drawable.py, "00595"));
        form.add(new CountryForm(R.drawable.pe, "0051"));
        form.add(new CountryForm(R.drawable.ph, "0063"));
        form.add(new CountryForm(R.drawable.pn, "00870"));
        form.add(new CountryForm(R.drawable.pl, "0048"));
        form.add(new CountryForm(R.drawable.pt, "00351"));
        form.add(new CountryForm(R.drawable.pr, "001"));
        form.add(new CountryForm(R.drawable.qa, "00974"));
        form.add(new CountryForm(R.drawable.cg, "00242"));
        form.add(new CountryForm(R.drawable.re, "00262"));
        form.add(new CountryForm(R.drawable.ro, "0040"));
        form.add(new CountryForm(R.drawable.ru, "007"));
        form.add(new CountryForm(R.drawable.rw, "00250"));
        form.add(new CountryForm(R.drawable.bl, "00590"));
        form.add(new CountryForm(R.drawable.sh, "00290"));
        form.add(new CountryForm(R.drawable.kn, "001"));
        form.add(new CountryForm(R.drawable.lc, "001"));
        form.add(new CountryForm(R.drawable.mf, "001 599"));
        form.add(new CountryForm(R.drawable.us, "00508"));
        form.add(new CountryForm(R.drawable.vc, "001"));
        form.add(new CountryForm(R.drawable.ws, "00685"));
        form.add(new CountryForm(R.drawable.sm, "00378"));
        form.add(new CountryForm(R.drawable.st, "00239"));
        form.add(new CountryForm(R.drawable.sa, "00966"));
        form.add(new CountryForm(R.drawable.sn, "00221"));
        form.add(new CountryForm(R.drawable.rs, "00381"));
        form.add(new CountryForm(R.drawable.sc, "00248"));
        form.add(new CountryForm(R.drawable.sl, "00232"));
        form.add(new CountryForm(R.drawable.sg, "0065"));
        form.add(new CountryForm(R.drawable.sk, "00421"));
        form.add(new CountryForm(R.drawable.si, "00386"));
        form.add(new CountryForm(R.drawable.sb, "00677"));
        form.add(new CountryForm(R.drawable.so, "00252"));
        form.add(new CountryForm(R.drawable.za, "0027"));
        form.add(new CountryForm(R.drawable.kr, "0082"));
        form.add(new CountryForm(R.drawable.ss, "00211"));
        form.add(new CountryForm(R.drawable.es, "0034"));
        form.add(new CountryForm(R.drawable.lk, "0094"));
        form.add(new CountryForm(R.drawable.sd, "00249"));
        form.add(new CountryForm(R.drawable.sr, "00597"));
        form.add(new CountryForm(R.drawable.sz, "00268"));
        form.add(new CountryForm(R.drawable.se, "0046"));
        form.add(new CountryForm(R.drawable.ch, "0041"));
        form.add(new CountryForm(R.drawable.sy, "00963"));
        form.add(new CountryForm(R.drawable.tw, "00886"));
        form.add(new CountryForm(R.drawable.tj, "00992"));
        form.add(new CountryForm(R.drawable.tz, "00255"));
        form.add(new CountryForm(R.drawable.th, "0066"));
        form.add(new CountryForm(R.drawable.tg, "00228"));
        form.add(new CountryForm(R.drawable.tk, "00690"));
        form.add(new CountryForm(R.drawable.tt, "001"));
        form.add(new CountryForm(R.drawable.tn, "00216"));
        form.add(new CountryForm(R.drawable.tr, "0090"));
        form.add(new CountryForm(R.drawable.tm, "00993"));
        form.add(new CountryForm(R.drawable.tv, "00688"));
        form.add(new CountryForm(R.drawable.ug, "00256"));
        form.add(new CountryForm(R.drawable.ua, "00380"));
        form.add(new CountryForm(R.drawable.ae, "00971"));
        form.add(new CountryForm(R.drawable.gb, "0044"));
        form.add(new CountryForm(R.drawable.us, "001"));
        form.add(new CountryForm(R.drawable.uy, "00598"));
        form.add(new CountryForm(R.drawable.uz, "00998"));
        form.add(new CountryForm(R.drawable.vu, "00678"));
        form.add(new CountryForm(R.drawable.va, "0039"));
        form.add(new CountryForm(R.drawable.ve, "0058"));
        form.add(new CountryForm(R.drawable.vn, "0084"));
        form.add(new CountryForm(R.drawable.ma, "00212"));
        form.add(new CountryForm(R.drawable.ye, "00967"));
        form.add(new CountryForm(R.drawable.zm, "00260"));
        form.add(new CountryForm(R.drawable.zw, "00263"));
        // The adapter receives the full list once; rows added to form after this line would not be
        // guaranteed to appear without notifying the adapter.
        AvancedSpinner adapter_spinner = new AvancedSpinner(this, form);
        country_code_ico.setAdapter(adapter_spinner);
        send_verif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field gets "Incorrect Number", while one to six characters gets
                // "Invalid Number". Only seven or more proceeds; length counts every character, so
                // spaces count too.
                if (number_phone.getText().length() != 0) {
                    if (number_phone.getText().length() > 6) {
                        // The assignment to an int on the next line only compiles if GenNumber
                        // returns float, because Math.round(float) yields int. Here the rounded
                        // result is turned into text, so a value of 482913.6 becomes "482914".
                        String veryfy = String.valueOf(Math.round(NumbersGenerator.GenNumber(100000, 1000000)));
                        // The id comes from bounds 0 and 9. Posting again with an id already on
                        // screen replaces that notification instead of adding a new one.
                        int notifyID = Math.round(NumbersGenerator.GenNumber(0, 9));
                        //code notification
                        final NotificationManager mgr = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
                        // Tapping the notification opens NotificationCl. NEW_TASK is added because
                        // the activity is started from outside this activity's task.
                        Intent intent = new Intent(getApplicationContext(), NotificationCl.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // With request code 0 and FLAG_UPDATE_CURRENT, every press reuses one
                        // PendingIntent and refreshes it with this intent's data, rather than
                        // creating a new one.
                        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        // The channel id here must match the one created below; on Android 8 and
                        // later a notification posted to a channel that does not exist is not
                        // shown.
                        final NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "notification_channel_1");
                        // The small icon is required; without one, building or posting the
                        // notification fails.
                        builder.setSmallIcon(getNotificationIcon());

                        // DEFAULT_ALL turns on sound, vibration and lights for devices below
                        // Android 8, where channels do not exist.
                        builder.setDefaults(Notification.DEFAULT_ALL);

                        builder.setContentTitle("Notification");
                        builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                        builder.setContentText("Your Validation Code is: " + veryfy);
                        // BigTextStyle lets the expanded notification show the whole sentence with
                        // the code when the single-line content text is cut off.
                        builder.setStyle(new NotificationCompat.BigTextStyle().bigText("Your Validation Code is: " + veryfy));
                        builder.setAutoCancel(true);
                        builder.setContentIntent(pendingIntent);
                        // Priority only matters below Android 8; from Android 8 on, the channel's
                        // IMPORTANCE_HIGH decides how the notification is shown.
                        builder.setPriority(Notification.PRIORITY_HIGH);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // The channel is created only when absent, so the first press on a
                            // device registers it and later presses reuse it; its settings stay as
                            // first registered.
                            if (mgr != null && mgr.getNotificationChannel("notification_channel_1") == null) {
                                NotificationChannel notificationChannel = new NotificationChannel("notification_channel_1", "Notification Channel 1", NotificationManager.IMPORTANCE_HIGH);
                                notificationChannel.setDescription("This notification chanel is used to notify user");
                                notificationChannel.enableVibration(true);
                                notificationChannel.enableLights(true);
                                mgr.createNotificationChannel(notificationChannel);
                            }
                        }
                        Notification notification = builder.build();
                        // If the system service were unavailable, nothing is posted, but the code
                        // is still stored and navigation still happens.
                        if (mgr != null) {
                            mgr.notify(notifyID, notification);
                        }
                        Intent waitIntent = new Intent(getApplicationContext(), WaitForReponsActivity.class);
                        // The code is written to the shared static field before either path below
                        // starts the next screen, so it is already set when WaitForReponsActivity
                        // opens.
                        FormData.codeV = veryfy;
                        // A loaded interstitial is shown instead of navigating;
                        // WaitForReponsActivity is then started from onInterstitialDismissed, and
                        // waitIntent is not used on this path.
                        if (facebook_Inter.isAdLoaded()) {
                            facebook_Inter.show();
                        } else {
                            // Reached when the interstitial has not loaded yet or failed, so the
                            // user is never left waiting on the ad.
                            startActivity(waitIntent);
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Incorrect Number", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * From Lollipop on, the status bar draws small icons as a flat silhouette from their alpha
     * channel, so a separate white drawable is chosen. Older versions get the full-colour icon.
     */
    private int getNotificationIcon() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_call_black_white : R.drawable.ic_call_black_24dp;
    }

    /**
     * Runs on each onAdLoaded callback and builds the banner row from scratch inside
     * native_banner_ad_container.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Clears any earlier view registration for this ad before new views are registered at the
        // end of this method.
        nativeBannerAd.unregisterView();
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflated with attachToRoot false so the container's layout params are applied, then
        // added explicitly on the next line. Each call adds another row to the container.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices view is built against the NativeAdLayout and placed first in its container
        // after clearing it, so repeated calls do not stack several copies.
        AdOptionsView adOptionsView = new AdOptionsView(getApplicationContext(), nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // when the ad has no call-to-action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Only the title and call-to-action button respond to clicks; the social context and
        // sponsored label are not included.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registration must come after the text is filled in and the view is attached; the icon
        // view is passed separately so the SDK renders the ad icon into it.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before super.onDestroy, while the activity and its views still
        // exist.
        nativeBannerAd.destroy();
        super.onDestroy();
    }

}
