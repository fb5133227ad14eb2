package androidx.appcompat.app;

import base.BaseActivity;

/**
 * Stand-in for androidx's AppCompatActivity: a fragment-hosting activity on the platform theme.
 */
public class AppCompatActivity extends BaseActivity {
}
