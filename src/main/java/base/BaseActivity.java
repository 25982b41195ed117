package base;

import compat.CompatActivity;

/** Base of the app's plain screens (the splash). */
public class BaseActivity extends CompatActivity {
}
