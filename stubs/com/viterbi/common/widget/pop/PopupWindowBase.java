// Stand-in for the maker's UI library (not served).
package com.viterbi.common.widget.pop;

public class PopupWindowBase {
    public interface OnClickListener {
        void onClick(Object obj);
    }
}
