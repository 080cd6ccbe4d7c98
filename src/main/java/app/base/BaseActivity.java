/*
 * mContext stays null until BaseMvpActivity.onCreate sets it to the activity itself.
 */
package app.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity base that exposes the screen as a Context to the helper classes.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Context mContext;
}
