/*
 * Abstract binding that looks up two EditTexts, title and info, and the tvSave TextView by id in
 * the root once. No text is bound, so input has to be read from the EditTexts directly.
 */
package com.prilania.master.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilania.master.R;

public abstract class ActivityMemorandumBinding extends ViewDataBinding {
    public final EditText title;
    public final EditText info;
    public final TextView tvSave;

    protected ActivityMemorandumBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.title);
        info = root.findViewById(R.id.info);
        tvSave = root.findViewById(R.id.tv_save);
    }
}
