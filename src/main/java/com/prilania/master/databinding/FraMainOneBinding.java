/*
 * Abstract binding that looks up the container5 FrameLayout by id once. It leaves click wiring of
 * the layout's other views to setOnClickListener in a subclass.
 */
package com.prilania.master.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.prilania.master.R;

public abstract class FraMainOneBinding extends ViewDataBinding {
    public final FrameLayout container5;

    protected FraMainOneBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        container5 = root.findViewById(R.id.container5);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
