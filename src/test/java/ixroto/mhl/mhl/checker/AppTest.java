/*
 * Drives each screen of the app under Robolectric and checks where its buttons, back key and grid
 * lead, using the started intents that the shadow activity records. The helpers build an activity
 * through its lifecycle after registering Picasso's content provider, compare the next started
 * activity's class with an expected one, and read a text view's text. The tests cover the home,
 * mirror, HDMI check, store page and exit screens, and also the exit screen with an unreadable
 * database file, which swaps the firebase.database system property and then restores it.
 */
package ixroto.mhl.mhl.checker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;
import com.squareup.picasso.PicassoProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Registers Picasso's content provider, then setup() runs create, start and resume before the
     * activity is returned.
     */
    static Activity start(Class<? extends Activity> type) {
        Robolectric.setupContentProvider(PicassoProvider.class);
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * getNextStartedActivity takes the intent it returns off the queue, so each call checks the
     * start after the one checked before; if nothing was started, this fails with a
     * NullPointerException rather than an assertion.
     */
    static void opens(Class<?> type, Activity a) {
        assertEquals(type.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void home() {
        Context c = RuntimeEnvironment.getApplication();
        Intent launch = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        // Built from the launcher intent, so the next assertion also shows that the manifest's
        // launch activity is the home screen.
        Activity a = Robolectric.buildActivity(AcceuilActivity.class, launch).setup().get();
        assertEquals(AcceuilActivity.class.getName(), launch.getComponent().getClassName());
        a.findViewById(R.id.btnmirror).performClick();
        opens(MirrorActivity.class, a);
        a.findViewById(R.id.btnachat).performClick();
        opens(AchatActivity.class, a);
        // A fresh home screen, because the store click finished the first one.
        a = start(AcceuilActivity.class);
        a.onBackPressed();
        opens(ExitActivity.class, a);
        assertTrue(a.isFinishing());
    }

    @Test
    public void mirror() {
        Activity a = start(MirrorActivity.class);
        a.findViewById(R.id.btnotg).performClick();
        opens(OtgActivity.class, a);
    }

    @Test
    public void hdmiCheck() {
        Activity a = start(OtgActivity.class);
        String info = text(a, R.id.textinfodevice);
        assertTrue(info.contains(Build.MANUFACTURER) && info.contains(Build.MODEL));
        // The expected ending ties this test to the SDK level Robolectric runs with.
        assertTrue(info.endsWith("ANDROID NAME : VANILLA_ICE_CREAM"));
        a.findViewById(R.id.btncheck).performClick();
        assertTrue(text(a, R.id.textcheck).startsWith("Congratulations"));
        a.onBackPressed();
        opens(MirrorActivity.class, a);
    }

    @Test
    public void storePage() {
        Activity a = start(AchatActivity.class);
        assertEquals("https://play.google.com/store/apps/details?id=cast.mirror.com.castmirror",
                shadowOf((WebView) a.findViewById(R.id.webachat)).getLastLoadedUrl());
        a.onBackPressed();
        opens(AcceuilActivity.class, a);
    }

    @Test
    public void exit() {
        Activity a = start(ExitActivity.class);
        GridView grid = a.findViewById(R.id.gridexit);
        // The two apps and their values come from the JSON file named by the firebase.database
        // system property.
        assertEquals(2, grid.getAdapter().getCount());
        TextView name = grid.getAdapter().getView(1, null, grid).findViewById(R.id.appname);
        assertEquals("HDMI Guide", name.getText().toString());
        // With a null view this still calls the grid's item listener for position 1, the second
        // app, whose url should become the data of a VIEW intent.
        grid.performItemClick(null, 1, 1);
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/hdmi-guide", view.getDataString());
        a.findViewById(R.id.exityes).performClick();
        assertTrue(a.isFinishing());
        // The grid click's intent was already taken above, so null here means yes started nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        // A fresh exit screen, since yes finished the last one.
        a = start(ExitActivity.class);
        a.findViewById(R.id.exitno).performClick();
        opens(AcceuilActivity.class, a);
        assertTrue(a.isFinishing());
    }

    @Test
    public void exitWithoutDatabase() {
        String database = System.getProperty("firebase.database");
        // Points the database at a file the test expects to be absent, so reading fails and the
        // screen takes its error path.
        System.setProperty("firebase.database", "target/none.json");
        try {
            start(ExitActivity.class);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to read data because of"));
        } finally {
            // Restored in finally, so a failed assertion cannot leave later tests reading the
            // missing file.
            System.setProperty("firebase.database", database);
        }
    }
}
