package com.Brinelin.photoss.photoss.pager;

import android.app.Activity;

/**
 * The photo viewer that MainActivity opens; nothing of its screen is in this source.
 */
public class ViewPagerStyle1Activity extends Activity {
}
