package studio.alsanex.videoapp;

import android.app.Activity;

public class Videoplay extends Activity {
}
