// Stand-in for the maker's UI library (not served).
package com.viterbi.common.baseUi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String v = null;
        try {
            v = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        UserPrivacyOrAgreementActivity.page(this, "关于我们", getApplicationInfo().loadLabel(getPackageManager())
                + (v == null ? "" : "\n版本 " + v));
    }
}
