package ixroto.mhl.mhl.checker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Home screen: leads to the mirror screen and the store page; back leads to the exit screen.
 */
public class AcceuilActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acceuil);

        // Both buttons must exist in activity_acceuil, or findViewById gives null and onCreate
        // throws.
        findViewById(R.id.btnmirror).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No finish here, so back from MirrorActivity returns to this same screen.
                startActivity(new Intent(AcceuilActivity.this, MirrorActivity.class));
            }
        });
        findViewById(R.id.btnachat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AchatActivity's back starts a new AcceuilActivity.
                startActivity(new Intent(AcceuilActivity.this, AchatActivity.class));
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // ExitActivity's "no" starts a new AcceuilActivity, and its "yes" leaves the app.
        startActivity(new Intent(AcceuilActivity.this, ExitActivity.class));
        // Finishing keeps this screen from staying under the exit screen.
        finish();
    }
}
