/*
 * Abstract binding that looks up two TextViews, wifiName and check, by id in the root once at
 * construction. It sets no text or listeners itself.
 */
package com.prilania.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilania.master.R;

public abstract class FraMainThreeBinding extends ViewDataBinding {
    public final TextView wifiName;
    public final TextView check;

    protected FraMainThreeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        wifiName = root.findViewById(R.id.wifi_name);
        check = root.findViewById(R.id.check);
    }
}
