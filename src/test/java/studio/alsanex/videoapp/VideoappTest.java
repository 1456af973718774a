package studio.alsanex.videoapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoappTest {
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void assertOpens(int video, Intent intent) {
        assertEquals(Videoplay.class.getName(), intent.getComponent().getClassName());
        assertEquals(MainActivity.video[video], intent.getStringExtra("video_link"));
        assertEquals(MainActivity.name[video], intent.getStringExtra("video_name"));
    }

    private static Intent tapLauncherRow(int row) {
        MainActivity launcher = start(MainActivity.class, null);
        ListView list = launcher.getListView();
        list.performItemClick(list.getChildAt(row), row, row);
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void launcherListsCatalogAndOpensTappedVideo() {
        ListView list = start(MainActivity.class, null).getListView();
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(MainActivity.name[i], ((TextView) list.getChildAt(i).findViewById(R.id.txt_videoname)).getText().toString());
            ImageView thumb = (ImageView) list.getChildAt(i).findViewById(R.id.c_iamgeview);
            assertEquals((int) MainActivity.thumb[i], shadowOf(thumb.getDrawable()).getCreatedFromResId());
        }
        assertOpens(1, tapLauncherRow(1));
    }
}
