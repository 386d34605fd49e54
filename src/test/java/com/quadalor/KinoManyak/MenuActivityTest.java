/*
 * Finds the app's launcher activity the way the system would and starts it. It then checks which
 * screen each of its three buttons opens.
 */
package com.quadalor.KinoManyak;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher found through the package manager opens the three screens. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void launcherOpensGameRecordsAndSettings() throws Exception {
        // Limiting the query to this package makes it find only this app's launcher entry.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.quadalor.KinoManyak");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // Exactly one activity in the package may carry the launcher category.
        assertEquals(1, found.size());
        Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name)
                .asSubclass(Activity.class);
        Activity menu = Robolectric.buildActivity(cls, main).setup().get();

        assertEquals(GameActivity.class.getName(), next(menu, R.id.button_play));
        assertEquals(RecordActivity.class.getName(), next(menu, R.id.button_records));
        assertEquals(Settings.class.getName(), next(menu, R.id.button_settings));
    }

    /**
     * Clicks a button and returns the class of the activity it started. getNextStartedActivity
     * takes each started intent off the queue, so successive calls each see the intent from their
     * own click.
     */
    private static String next(Activity menu, int buttonId) {
        menu.findViewById(buttonId).performClick();
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }
}
