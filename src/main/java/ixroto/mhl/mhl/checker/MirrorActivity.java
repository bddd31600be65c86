/*
 * Shows the mirror layout and, when btnotg is clicked, starts OtgActivity and finishes itself.
 */
package ixroto.mhl.mhl.checker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Mirror screen: leads to the HDMI check, whose back starts a new MirrorActivity.
 */
public class MirrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mirror);

        findViewById(R.id.btnotg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MirrorActivity.this, OtgActivity.class));
                // Finishing removes this screen from the back stack, so back from OtgActivity
                // cannot simply return to it.
                finish();
            }
        });
    }
}
