/*
 * An activity with no behaviour of its own; only the theme it launches with matters.
 */
package com.lanladex.bb;

import android.app.Activity;

public class MainActivity extends Activity {
}
