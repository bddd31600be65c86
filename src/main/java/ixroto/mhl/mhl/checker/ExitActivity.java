/*
 * Exit screen that shows a banner ad, an interstitial ad, a yes/no pair of buttons and a grid of
 * apps read from the root of the Firebase Realtime Database. The value listener registered in
 * onCreate fills modalAppsList through showData and replaces the grid's adapter. The grid's click
 * handler then indexes that same list by position to open each app's URL. The interstitial is
 * reloaded after each close, so it can be shown again on resume, on a grid click or on either
 * button. The listener is detached from the same root reference in onDestroy.
 */
package ixroto.mhl.mhl.checker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;
import java.util.List;

public class ExitActivity extends AppCompatActivity implements View.OnClickListener   {
    Button yes, no;
    GridView gridexit;
    List<ModalApps> modalAppsList;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    private StorageReference mStorageRef;
    /**
     * Kept as a field so onDestroy can detach the exact listener instance added in onCreate.
     */
    private ValueEventListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        MobileAds.initialize(this, getString(R.string.appid));

        mAdView = findViewById(R.id.adviewexit);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.adsfull));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests a new ad once the current one is dismissed; isLoaded returns true again
                // only after this load completes.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });
        yes = findViewById(R.id.exityes);
        no = findViewById(R.id.exitno);
        gridexit = findViewById(R.id.gridexit);


        yes.setOnClickListener(this);
        no.setOnClickListener(this);


        // Read the list of apps from the database
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference();

        modalAppsList = new ArrayList<>();
        // The listener stays attached until onDestroy, so every database change rebuilds the list and
        // the adapter.
        myRef.addValueEventListener(mListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Log.i("Before","true");
                showData(dataSnapshot);
                Log.i("After","true");
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Toast.makeText(getBaseContext(),"Failed to read data because of"+error.toException(),Toast.LENGTH_LONG).show();

            }
        });


        gridexit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position comes from an adapter built over this same list, so it picks the
                // entry that was drawn. The ad, if loaded, is shown before the view intent for
                // that URL starts.
                String url = modalAppsList.get(position).getUrl();
                try {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }catch (Exception e){

                }
            }
        });
    }




    private void showData(DataSnapshot dataSnapshot) {
        try {

            Log.i("BeforeBoucle","true");

            // Clearing first makes each change replace the list instead of appending to it; with
            // three children, the list ends with exactly three entries.
            modalAppsList.clear();
            for (DataSnapshot ds : dataSnapshot.getChildren()) {
                ModalApps modalApps = ds.getValue(ModalApps.class);
                modalAppsList.add(modalApps);

                Log.i("appdata",modalApps.getName());
            }
            Log.i("AfterBoucle","true");

            // A new adapter over the refilled list is set on every change, so the grid shows the
            // current entries.
            GridAdapter gridAdapter = new GridAdapter(ExitActivity.this, modalAppsList);
            gridexit.setAdapter(gridAdapter);

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.exitno:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                // No returns to AcceuilActivity as a new activity, while yes only finishes this
                // one; both try the interstitial first.
                startActivity(new Intent(getBaseContext(), AcceuilActivity.class));
                finish();
                break;
            case R.id.exityes:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                finish();
                break;

        }

    }

    @Override
    protected void onPause() {
        mAdView.pause();
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
        mAdView.resume();
        // Because the interstitial is also shown here, it appears whenever this screen returns to
        // the foreground, for example after a link opened from the grid.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        // getReference() with no path points at the same root used in onCreate, so removing
        // mListener stops onDataChange calls once this activity is gone.
        FirebaseDatabase.getInstance().getReference().removeEventListener(mListener);
        mAdView.destroy();
        super.onDestroy();
    }
}
