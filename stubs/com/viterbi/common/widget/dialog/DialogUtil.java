// Stand-in for the maker's UI library (not served).
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtil {
    public static void showConfirmRreceiptDialog(Context c, String title, String message, final ConfirmDialog.OnDialogClickListener l) {
        new AlertDialog.Builder(c).setTitle(title).setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        l.confirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        l.cancel();
                    }
                }).show();
    }
}
