/*
 * Abstract binding that looks up the container FrameLayout by id in the root once. The field is
 * null if the layout lacks that id.
 */
package com.prilania.master.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.prilania.master.R;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected ActivityLauncherBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        container = root.findViewById(R.id.container);
    }
}
