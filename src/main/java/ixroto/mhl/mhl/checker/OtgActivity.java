/*
 * Shows a banner ad and a text block with the device's manufacturer, model, Android release and
 * version-code name, all taken from Build. The check button sets a fixed message without reading
 * any device state. Back opens MirrorActivity and finishes this screen.
 */
package ixroto.mhl.mhl.checker;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class OtgActivity extends AppCompatActivity {
    TextView infodevice,congrats;
    Button checkdevice;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otg);

        MobileAds.initialize(this, getString(R.string.appid));

        mAdView = findViewById(R.id.adviewhdmi);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        infodevice = findViewById(R.id.textinfodevice);
        congrats = findViewById(R.id.textcheck);
        checkdevice = findViewById(R.id.btncheck);
        // The name shown is that of the VERSION_CODES field whose value is SDK_INT.
        String name = "";
        // Each public VERSION_CODES field whose value equals SDK_INT overwrites name. If several
        // fields share that value, the last one in reflection order wins, and name stays empty
        // when none match.
        for (java.lang.reflect.Field f : Build.VERSION_CODES.class.getFields()) {
            try {
                // getInt(null) works because the fields are static; a field that cannot be read as
                // an int throws and is skipped by the catch.
                if (f.getInt(null) == Build.VERSION.SDK_INT) name = f.getName();
            }catch (Exception e){
            }
        }
        String infos = "MANUFACTURER : "+Build.MANUFACTURER+"\n"+"MODEL : "+Build.MODEL+"\n"+"RELEASE VERSION : "+Build.VERSION.RELEASE+"\n"
                +"ANDROID NAME : "+ name;
        infodevice.setText(infos);

        checkdevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                congrats.setText("Congratulations, Your Device supports HDMI succesfully ,Just follow steps on the Guide   !");
            }
        });

    }

    /**
     * The banner follows the activity lifecycle: it is paused here, resumed in onResume and
     * released in onDestroy.
     */
    @Override
    protected void onPause() {
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back opens MirrorActivity as a new activity and finishes this one, rather than returning
        // to whatever screen came before.
        Intent mirror = new Intent(OtgActivity.this,MirrorActivity.class);
        startActivity(mirror);
        finish();
    }
}
