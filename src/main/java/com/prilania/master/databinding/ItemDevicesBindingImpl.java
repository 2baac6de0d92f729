/*
 * Concrete binding that writes a device's friendly name into tvName and shows or hides tvSelect.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.fourthline.cling.model.meta.Device;

public class ItemDevicesBindingImpl extends ItemDevicesBinding {
    public ItemDevicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setDevice(Device<?, ?, ?> device) {
        // A null device or null details clears the text instead of throwing.
        tvName.setText(device == null || device.getDetails() == null ? null : device.getDetails().getFriendlyName());
    }

    @Override
    public void setIsSelected(Boolean isSelected) {
        // Boolean.TRUE.equals treats null like false; GONE also frees the view's space.
        tvSelect.setVisibility(Boolean.TRUE.equals(isSelected) ? View.VISIBLE : View.GONE);
    }
}
