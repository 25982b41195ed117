package base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's plain screens (the splash). */
public class BaseActivity extends AppCompatActivity {
}
