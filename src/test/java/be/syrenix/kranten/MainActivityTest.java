/*
 * Robolectric tests that start MainActivity through the launcher intent and check what it sets up:
 * the toolbar, sixteen paper buttons and the WebView they open, the Facebook share fallback, the
 * +1 button, the banner's life cycle and the Parse installation on a running server. Each test
 * launches its own activity, and idle() drains the main looper so posted work has run before
 * asserting. resetParse clears Parse's statics after each test, since KrantenApplication
 * initialises Parse again for the next one.
 */
package be.syrenix.kranten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.plus.PlusOneButton;
import com.parse.ParseInstallation;
import com.parse.ParseTestReset;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The Play Store page of this build's package; the share text, the sharer link and the +1
     * button are all expected to point at it.
     */
    private static final String STORE_URL =
            "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Using the package manager's launch intent also proves MainActivity is the launcher entry;
     * setup() then drives create, start, post-create, resume and visible.
     */
    private ActivityController<MainActivity> launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    @After
    public void resetParse() {
        ParseTestReset.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOpensMainScreenWithToolbarAsActionBar() {
        MainActivity activity = launch().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(KrantenApplication.class, app.getClass());
        assertEquals(app.getString(R.string.app_name), toolbar.getTitle());
        assertEquals(toolbar.getTitle(), activity.getSupportActionBar().getTitle());
        assertNotNull(toolbar.getLogo());
    }

    @Test
    public void eachPaperButtonOpensItsSiteInWebView() {
        MainActivity activity = launch().get();
        Intent started = null;
        // Views btn1 to btn16 and strings site1 to site16 are looked up by name, so each button
        // must start WebViewActivity with its own site.
        for (int i = 1; i <= 16; i++) {
            activity.findViewById(id("btn" + i, "id")).performClick();
            idle();
            // getNextStartedActivity removes the intent it returns, so each pass sees only what
            // that click started.
            started = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("", started.getStringExtra("NEWSPAPERNAME"));
            assertEquals(app.getString(id("site" + i, "string")), started.getStringExtra("NEWSPAPERURL"));
        }
        // Only the last intent, for site16, is carried into a real WebViewActivity to check the
        // URL actually reaches the WebView.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        // The WebView is the content frame's first child because WebViewActivity sets it as its
        // whole content view.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.site16), shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * getIdentifier returns 0 for an unknown name, so a missing button fails at performClick and a
     * missing site string fails in getString.
     */
    private int id(String name, String type) {
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }

    @Test
    public void facebookShareUsesComposerElseWebSharer() {
        MainActivity activity = launch().get();
        // Robolectric starts any activity until checkActivities(true): the composer is present.
        ComponentName composer = new ComponentName("com.facebook.katana",
                "com.facebook.katana.activity.composer.ImplicitShareIntentHandler");
        activity.findViewById(R.id.imgFacebook).performClick();
        idle();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(composer, share.getComponent());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE_URL, share.getStringExtra(Intent.EXTRA_TEXT));

        // From here only intents that resolve can be started; the composer no longer resolves, so
        // the second click must fall back to the sharer URL, which a made-up browser activity is
        // registered below to handle.
        shadowOf(app).checkActivities(true);
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        Uri sharer = Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + STORE_URL);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = packages.addActivityIfNotPresent(new ComponentName("browser", "browser.Browser"));
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, sharer), browser);
        activity.findViewById(R.id.imgFacebook).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(sharer, view.getData());
    }

    @Test
    public void resumeInitialisesPlusOneButton() {
        PlusOneButton plusOne = launch().get().findViewById(R.id.plus_one_button);
        // Resume is expected to hand the Store URL and request code 0 to initialize, which the
        // stub only records.
        assertEquals(STORE_URL, plusOne.url);
        assertEquals(0, plusOne.activityRequestCode);
    }

    @Test
    public void bannerLoadsAndFollowsTheActivity() {
        ActivityController<MainActivity> controller = launch();
        TextView banner = controller.get().findViewById(R.id.adViewMain);
        // The stub shows Ad only while a request is loaded and it is neither paused nor destroyed,
        // so the text follows how MainActivity forwards each life-cycle step.
        assertEquals("Ad", banner.getText().toString());
        controller.pause();
        assertEquals("", banner.getText().toString());
        controller.resume();
        assertEquals("Ad", banner.getText().toString());
        controller.pause().stop().destroy();
        assertEquals("", banner.getText().toString());
    }

    /** Needs the Parse Server of parse/start.sh. */
    @Test
    public void serverHoldsInstallationWithBothChannels() throws Exception {
        // Launching starts MainActivity's subscriptions; the installation id then finds this
        // device's row through the REST endpoint.
        launch();
        String installation = ParseInstallation.getCurrentInstallation().getInstallationId();
        URL url = new URL(app.getString(R.string.parse_server) + "classes/_Installation?where="
                + URLEncoder.encode(new JSONObject().put("installationId", installation).toString(), "UTF-8"));
        JSONArray channels = new JSONArray();
        // Polls up to 100 times, 100 ms apart, about ten seconds in all, until two channels show
        // up; idle() lets Parse's main-looper callbacks run between polls.
        for (int i = 0; i < 100 && channels.length() < 2; i++) {
            Thread.sleep(100);
            idle();
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("X-Parse-Application-Id", app.getString(R.string.parse_application_id));
            // The master key is needed because Parse Server does not let clients query the
            // _Installation class.
            connection.setRequestProperty("X-Parse-Master-Key", "kranten-master");
            try (InputStream in = connection.getInputStream()) {
                // The \A delimiter makes next() return the whole response body as one token.
                JSONArray results = new JSONObject(new Scanner(in).useDelimiter("\\A").next()).getJSONArray("results");
                if (results.length() > 0) {
                    channels = results.getJSONObject(0).getJSONArray("channels");
                }
            }
        }
        // Compared as sets, so channel order does not matter; with fewer than two channels
        // getString throws and the test fails.
        assertEquals(new HashSet<>(Arrays.asList("london", "breakingengels")),
                new HashSet<>(Arrays.asList(channels.getString(0), channels.getString(1))));
    }
}
