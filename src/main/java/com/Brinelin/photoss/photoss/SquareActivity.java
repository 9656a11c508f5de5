package com.Brinelin.photoss.photoss;

import android.app.Activity;

/**
 * The square editor; of its source only the media-scan callback SquareActivity$3 is here.
 */
public class SquareActivity extends Activity {
}
