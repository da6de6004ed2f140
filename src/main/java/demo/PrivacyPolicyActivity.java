/*
 * Builds its screen in code rather than from a layout: the privacy_policy string in a TextView,
 * inside a ScrollView so that text longer than the screen can scroll.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.paydemo.R;

/**
 * Shows the privacy policy text; Back closes it.
 */
public class PrivacyPolicyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(R.string.privacy_policy);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setContentView(scrollView);
    }
}
