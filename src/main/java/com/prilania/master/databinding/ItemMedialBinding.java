/*
 * Abstract binding for one item_medial entry: ivMedia, tvFileName and layoutSelect are looked up
 * by id at construction, and a subclass receives the FileEntity through setFileEntity.
 * layoutSelect is typed TextView, so the view with that id must be one.
 */
package com.prilania.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilania.master.R;
import com.prilania.master.entitys.FileEntity;

public abstract class ItemMedialBinding extends ViewDataBinding {
    public final ImageView ivMedia;
    public final TextView tvFileName;
    public final TextView layoutSelect;

    protected ItemMedialBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivMedia = root.findViewById(R.id.iv_media);
        tvFileName = root.findViewById(R.id.tv_file_name);
        layoutSelect = root.findViewById(R.id.layout_select);
    }

    public abstract void setFileEntity(FileEntity fileEntity);

    /**
     * DataBindingUtil returns the generated binding registered for R.layout.item_medial. Pass
     * attachToRoot false when a RecyclerView adds the row itself.
     */
    public static ItemMedialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_medial, root, attachToRoot);
    }
}
