/*
 * Activity subclass with no members of its own, so only inherited Activity behaviour applies.
 */
package com.edu.milar.UlyssesAnnotated;

import android.app.Activity;

public class Main2Activity extends Activity {
}
