package studio.alsanex.videoapp;

import android.app.Activity;

public class ShowDownload extends Activity {
}
