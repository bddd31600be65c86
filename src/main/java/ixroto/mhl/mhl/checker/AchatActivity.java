/*
 * Shows a Play Store page inside a WebView with JavaScript enabled. On back navigation it opens
 * AcceuilActivity and finishes itself rather than simply returning to the previous screen.
 */
package ixroto.mhl.mhl.checker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AchatActivity extends AppCompatActivity {
    WebView webView ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achat);
        webView = findViewById(R.id.webachat);
    // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to an
    // external browser.
    webView.setWebViewClient(new WebViewClient());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("https://play.google.com/store/apps/details?id=cast.mirror.com.castmirror");

    }



    //Return back Listener
    public  void onBackPressed()
    {
        Intent acceuil = new Intent(AchatActivity.this ,AcceuilActivity.class);
        startActivity(acceuil);
        finish();
    }
}
