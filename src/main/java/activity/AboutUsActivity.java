/*
 * Shows a static about screen. onCreate inflates the layout, binds the toolbar and five text
 * views, applies the shared Roboto typefaces held in GlobalClass and logs a screen view. The only
 * interaction is the toolbar's up arrow, which closes the activity.
 */
package activity;

import ads.AnalyticSingletonClass;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import application.GlobalClass;

import com.LorneTro.SurahRehman.R;

public class AboutUsActivity extends BaseClass {

    private TextView appNameText,
            versionText,
            companyWebAddressText,
            copyrightText,
            rightsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // This must run before the setTypeface calls, because the text view fields stay null until
        // findViewById assigns them here.
        initializeView();
        appNameText.setTypeface(GlobalClass.robotoBold);
        copyrightText.setTypeface(GlobalClass.robotoLight);
        companyWebAddressText.setTypeface(GlobalClass.robotoLight);
        versionText.setTypeface(GlobalClass.robotoLight);
        rightsText.setTypeface(GlobalClass.robotoLight);
        sendAnalyticsData();
    }

    private void initializeView() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.about_us);
        // The elevation comes from a dimension resource, so getDimension returns it already
        // converted to pixels.
        getSupportActionBar().setElevation(getResources().getDimension(R.dimen.size_five));
        appNameText = findViewById(R.id.app_name_text);
        copyrightText = findViewById(R.id.copyright_text);
        companyWebAddressText = findViewById(R.id.company_web_address);
        versionText = findViewById(R.id.version_text);
        rightsText = findViewById(R.id.rights_text);
    }

    private void sendAnalyticsData() {
        AnalyticSingletonClass.getInstance(this).sendScreenAnalytics("About Screen");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reports android.R.id.home because initializeView called
        // setDisplayHomeAsUpEnabled(true). Every item, handled or not, returns false.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return false;
    }
}
