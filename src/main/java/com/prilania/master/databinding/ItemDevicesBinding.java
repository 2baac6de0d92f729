/*
 * Abstract binding for one item_devices row: tvName and tvSelect are looked up by id at
 * construction. Subclasses turn a Cling Device and a selected flag into those views through
 * setDevice and setIsSelected.
 */
package com.prilania.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilania.master.R;

import org.fourthline.cling.model.meta.Device;

public abstract class ItemDevicesBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvSelect;

    protected ItemDevicesBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvName = root.findViewById(R.id.tv_name);
        tvSelect = root.findViewById(R.id.tv_select);
    }

    public abstract void setDevice(Device<?, ?, ?> device);

    public abstract void setIsSelected(Boolean isSelected);

    /**
     * DataBindingUtil picks the generated binding registered for R.layout.item_devices. With
     * attachToRoot false, the row is not added to root, which a RecyclerView adapter needs.
     */
    public static ItemDevicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_devices, root, attachToRoot);
    }
}
