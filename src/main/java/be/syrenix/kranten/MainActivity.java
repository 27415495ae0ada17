/*
 * Home screen with sixteen site buttons, a banner ad, a +1 button and a Facebook share icon.
 * onCreate reads the sixteen URLs from string resources into fields, binds views through Butter
 * Knife, loads an ad and subscribes to two push channels. Each button's handler hands its URL to
 * WebViewActivity. The share icon sends this app's Play Store link to the Facebook app, or to the
 * web sharer if that fails. The ad view follows the activity's pause, resume and destroy
 * callbacks.
 */
package be.syrenix.kranten;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.plus.PlusOneButton;
import com.orhanobut.logger.Logger;
import com.parse.ParseException;
import com.parse.ParsePush;
import com.parse.SaveCallback;

public class MainActivity extends AppCompatActivity {
    /**
     * Filled by getStrings during onCreate. They stay null until then, so a load method run
     * earlier would pass a null URL.
     */
    String site1, site2, site3, site4, site5, site6, site7, site8, site9, site10, site11, site12, site13, site14, site15, site16;
    private static final String TAG = MainActivity.class.getName();
    /**
     * Passed to PlusOneButton.initialize as the request code for the activity the button starts.
     */
    private static final int PLUS_ONE_REQUEST_CODE = 0;
    private AdView mAdView;

    /**
     * Assigned by the generated binder in ButterKnife.bind and cleared by its unbind.
     */
    @Bind(R.id.plus_one_button)
    PlusOneButton mPlusOneButton;

    @Bind(R.id.llKranten)
    LinearLayout llKranten;

    /**
     * Built at field initialisation from the build's application id, so the link points at
     * whatever package this build was given. Both the +1 button and the Facebook share use it.
     */
    String urlToShare = "https://play.google.com/store/apps/details?id="
            + BuildConfig.APPLICATION_ID;

    @OnClick(R.id.imgFacebook)
    public void shareFacebook(View view) {
        shareAppLinkViaFacebook();
    }

    /**
     * load1 to load16 differ only in which siteN field they pass to loadNewsPaper.
     */
    @OnClick(R.id.btn1)
    public void load1(View view) {
        loadNewsPaper("", site1);
    }

    @OnClick(R.id.btn2)
    public void load2(View view) {
        loadNewsPaper("", site2);
    }

    @OnClick(R.id.btn3)
    public void load3(View view) {
        loadNewsPaper("", site3);
    }

    @OnClick(R.id.btn4)
    public void load4(View view) {
        loadNewsPaper("", site4);
    }

    @OnClick(R.id.btn5)
    public void load5(View view) {
        loadNewsPaper("", site5);
    }

    @OnClick(R.id.btn6)
    public void load6(View view) {
        loadNewsPaper("", site6);
    }

    @OnClick(R.id.btn7)
    public void load7(View view) {
        loadNewsPaper("", site7);
    }

    @OnClick(R.id.btn8)
    public void load8(View view) {
        loadNewsPaper("", site8);
    }

    @OnClick(R.id.btn9)
    public void load9(View view) {
        loadNewsPaper("", site9);
    }

    @OnClick(R.id.btn10)
    public void load10(View view) {
        loadNewsPaper("", site10);
    }

    @OnClick(R.id.btn11)
    public void load11(View view) {
        loadNewsPaper("", site11);
    }

    @OnClick(R.id.btn12)
    public void load12(View view) {
        loadNewsPaper("", site12);
    }

    @OnClick(R.id.btn13)
    public void load13(View view) {
        loadNewsPaper("", site13);
    }

    @OnClick(R.id.btn14)
    public void load14(View view) {
        loadNewsPaper("", site14);
    }

    @OnClick(R.id.btn15)
    public void load15(View view) {
        loadNewsPaper("", site15);
    }

    @OnClick(R.id.btn16)
    public void load16(View view) {
        loadNewsPaper("", site16);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // getStrings only needs resources, but it must run before any click can reach a load
        // method. ButterKnife.bind must follow setContentView because it finds its views in the
        // inflated layout.
        getStrings();
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setLogo(R.mipmap.ic_launcher);
        setSupportActionBar(toolbar);

        mAdView = findViewById(R.id.adViewMain);
        // The ad view is looked up without a required binding. A layout without adViewMain leaves
        // it null, so each lifecycle method checks for that.
        if (mAdView != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        try {
            // Subscriptions run in the background and onCreate does not wait for them. The
            // callback only logs, adding the Parse error code on failure. The surrounding try
            // catches exceptions thrown synchronously by the calls, not failures reported to the
            // callback.
            ParsePush.subscribeInBackground("london", new SaveCallback() {
                @Override
                public void done(ParseException e) {
                    if (e == null) {
                        Logger.d("ParsePush.subscribeInBackground()");
                    } else {
                        Logger.d("ParsePush.subscribeInBackground() fail " + e.getCode());
                    }
                }
            });
            ParsePush.subscribeInBackground("breakingengels", new SaveCallback() {
                @Override
                public void done(ParseException e) {
                    if (e == null) {
                        Logger.d("ParsePush.subscribeInBackground()");
                    } else {
                        Logger.d("ParsePush.subscribeInBackground() fail " + e.getCode());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the name and URL as extras, so the receiving activity must read the same two keys.
     */
    private void loadNewsPaper(String newsPaper, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("NEWSPAPERNAME", newsPaper);
        intent.putExtra("NEWSPAPERURL", url);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, so it runs only
        // while the activity is active.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        // Re-initialised on each resume. bind sets mPlusOneButton in onCreate, which runs before
        // the first onResume, so the field is set here.
        mPlusOneButton.initialize(urlToShare, PLUS_ONE_REQUEST_CODE);
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Public, and each call overwrites all sixteen fields. The Nth field takes string resource
     * siteN.
     */
    public void getStrings() {
        site1 = getResources().getString(R.string.site1);
        site2 = getResources().getString(R.string.site2);
        site3 = getResources().getString(R.string.site3);
        site4 = getResources().getString(R.string.site4);
        site5 = getResources().getString(R.string.site5);
        site6 = getResources().getString(R.string.site6);
        site7 = getResources().getString(R.string.site7);
        site8 = getResources().getString(R.string.site8);
        site9 = getResources().getString(R.string.site9);
        site10 = getResources().getString(R.string.site10);
        site11 = getResources().getString(R.string.site11);
        site12 = getResources().getString(R.string.site12);
        site13 = getResources().getString(R.string.site13);
        site14 = getResources().getString(R.string.site14);
        site15 = getResources().getString(R.string.site15);
        site16 = getResources().getString(R.string.site16);
    }

    /**
     * Tries an explicit intent addressed to the Facebook app's share component, with the store
     * link as text. If that component is not installed, startActivity throws
     * ActivityNotFoundException. The catch then opens the web sharer in a browser, with the link
     * appended to its query.
     */
    private void shareAppLinkViaFacebook() {
        try {
            final String appPackageName = "com.facebook.katana";
            final String facebookClass = "com.facebook.katana.activity.composer.ImplicitShareIntentHandler";
            final Intent facebookIntent = new Intent();
            facebookIntent.setClassName(appPackageName, facebookClass);
            facebookIntent.setAction(Intent.ACTION_SEND);
            facebookIntent.setType("text/plain");
            facebookIntent.putExtra(Intent.EXTRA_TEXT, urlToShare);
            startActivity(facebookIntent);
        } catch (Exception e) {
            Log.d(TAG, "exception " + e.getMessage());
            final String facebookUrl = "https://www.facebook.com/sharer/sharer.php?u=";
            final String sharerUrl = facebookUrl + urlToShare;
            final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            startActivity(browserIntent);
        }
    }
}
