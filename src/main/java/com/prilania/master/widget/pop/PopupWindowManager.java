/*
 * Shows one question dialog at a time over the given activity, keeping a reference to it so the
 * next call can close it first.
 */
package com.prilania.master.widget.pop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.viterbi.common.widget.pop.PopupWindowBase;

public class PopupWindowManager {
    private final Activity mActivity;
    private AlertDialog mDialog;

    public PopupWindowManager(Activity activity) {
        mActivity = activity;
    }

    // Asks whether the device reacted; reports "yes" (positive button) or "no" (negative button).
    public void showConnectOk(final PopupWindowBase.OnClickListener listener) {
        // Dismisses any earlier dialog so two never stack.
        if (mDialog != null) mDialog.dismiss();
        mDialog = new AlertDialog.Builder(mActivity)
                .setMessage("设备是否有响应?")
                .setPositiveButton("有响应", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Tapping either button also closes the dialog, as AlertDialog buttons do
                        // by default.
                        listener.onClick("yes");
                    }
                })
                .setNegativeButton("无响应", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onClick("no");
                    }
                })
                .show();
    }
}
