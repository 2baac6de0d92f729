// Stand-in for the maker's UI library (not served).
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        boolean p = PRIVACY.privacy.name().equals(i.getStringExtra("type"));
        String app = "《" + i.getStringExtra("replayAppName") + "》由" + i.getStringExtra("replayCompanyName") + "提供。";
        page(this, p ? "隐私政策" : "用户协议", app + (p ? "本应用不收集、不上传您的个人信息，所需权限只在本机使用。"
                : "使用本应用即表示您同意本协议。"));
    }

    // A plain page (title, text); returns its layout.
    static LinearLayout page(Activity a, String title, String text) {
        LinearLayout l = new LinearLayout(a);
        l.setOrientation(LinearLayout.VERTICAL);
        l.setPadding(40, 40, 40, 40);
        TextView t = new TextView(a);
        t.setText(title);
        t.setTextSize(20);
        l.addView(t);
        t = new TextView(a);
        t.setText(text);
        l.addView(t);
        a.setContentView(l);
        return l;
    }
}
