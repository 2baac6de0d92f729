// Stand-in for the maker's UI library (not served): the consent dialog.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {
    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context c, final Callback cb) {
        super(c);
        setCancelable(false);
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.VERTICAL);
        l.setPadding(40, 40, 40, 40);
        TextView t = new TextView(c);
        t.setText("欢迎使用！请您阅读并同意《隐私政策》和《用户协议》后开始使用。");
        l.addView(t);
        String[] names = {"《隐私政策》", "《用户协议》", "同意", "不同意"};
        for (int i = 0; i < 4; i++) {
            final int k = i;
            Button b = new Button(c);
            b.setText(names[i]);
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (k > 1) dismiss();
                    if (k == 0) cb.onYinsi();
                    else if (k == 1) cb.onXieyi();
                    else if (k == 2) cb.onYes();
                    else cb.onNo();
                }
            });
            l.addView(b);
        }
        setContentView(l);
    }
}
