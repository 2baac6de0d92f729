// Stand-in for the maker's UI library (not served).
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
