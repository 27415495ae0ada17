/*
 * Builds its only view in code: one WebView that fills the screen, loads the URL extra and takes
 * the name extra as the title.
 */
package be.syrenix.kranten;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the newspaper that MainActivity passes under NEWSPAPERNAME and NEWSPAPERURL. Links open in
 * the same WebView, so the paper's pages stay inside the app.
 */
public class WebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("NEWSPAPERNAME"));
        WebView webView = new WebView(this);
        // A bare WebViewClient is enough, because its default keeps every link's load in this view
        // instead of handing it to a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("NEWSPAPERURL"));
    }
}
