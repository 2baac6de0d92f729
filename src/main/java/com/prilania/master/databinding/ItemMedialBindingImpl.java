/*
 * Concrete binding whose setFileEntity keeps the latest entity in mFileEntity, null included,
 * replacing any earlier one.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.prilania.master.entitys.FileEntity;

public class ItemMedialBindingImpl extends ItemMedialBinding {
    private FileEntity mFileEntity;

    public ItemMedialBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setFileEntity(FileEntity fileEntity) {
        mFileEntity = fileEntity;
    }
}
