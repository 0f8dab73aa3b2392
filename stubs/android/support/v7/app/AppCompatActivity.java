/*
 * Stand-in for appcompat-v7's AppCompatActivity: the real library needs android.arch
 * libraries that no registry here serves, so this plain Activity lets the app's screens run.
 */
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike appcompat's class, this adds nothing, including getSupportActionBar.
 */
public class AppCompatActivity extends Activity {
}
