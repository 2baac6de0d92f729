/*
 * An AlertDialog with a message and one confirm button, built through a Builder that remembers the
 * last dialog it created.
 */
package com.prilania.master.widget.pop;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

// The warning text (android.R.id.message) and a 知道了 button that dismisses.
public class WarnDialog extends AlertDialog {
    public WarnDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mText;
        private WarnDialog mDialog;

        public Builder(Context context) {
            mContext = context;
        }

        // Also updates a dialog already created.
        public Builder setWarnText(CharSequence text) {
            mText = text;
            if (mDialog != null) mDialog.setMessage(text);
            return this;
        }

        public WarnDialog create() {
            // Each create makes a new dialog and replaces the remembered one, so later setWarnText
            // calls reach only the newest.
            mDialog = new WarnDialog(mContext);
            mDialog.setMessage(mText);
            mDialog.setButton(BUTTON_POSITIVE, "知道了", (DialogInterface.OnClickListener) null);
            return mDialog;
        }
    }
}
