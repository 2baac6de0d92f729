/*
 * Abstract binding that looks up three TextViews, tvButton, tvNum and tvName, by id in the root
 * once at construction. It binds no data, so their text must be set from outside.
 */
package com.prilania.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilania.master.R;

public abstract class ActivityTestingBinding extends ViewDataBinding {
    public final TextView tvButton;
    public final TextView tvNum;
    public final TextView tvName;

    protected ActivityTestingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvButton = root.findViewById(R.id.tv_button);
        tvNum = root.findViewById(R.id.tv_num);
        tvName = root.findViewById(R.id.tv_name);
    }
}
