// Stand-in for the ad service's banner, which is not rebuilt here: it shows a plain "Ad" placeholder
// while a request is loaded and the banner is neither paused nor destroyed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdRequest request;
    private boolean paused, destroyed;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * Shows the placeholder at once, unlike the real AdView, which fetches the ad asynchronously.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
        show();
    }

    public void pause() {
        paused = true;
        show();
    }

    public void resume() {
        paused = false;
        show();
    }

    public void destroy() {
        destroyed = true;
        show();
    }

    private void show() {
        setText(request != null && !paused && !destroyed ? "Ad" : "");
    }
}
