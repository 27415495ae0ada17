/*
 * Application.onCreate runs before any activity is created, so Parse is configured before
 * MainActivity subscribes; the three strings pick the app id, client key and server.
 */
package be.syrenix.kranten;

import android.app.Application;

import com.parse.Parse;

/**
 * Initialises Parse, which MainActivity's push subscriptions need, from the parse_* settings.
 */
public class KrantenApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_application_id))
                .clientKey(getString(R.string.parse_client_key))
                .server(getString(R.string.parse_server))
                .build());
    }
}
