/*
 * Abstract binding that looks up the ryBook RecyclerView and two TextViews, ivAdd and tvError, by
 * id in the root once. ivAdd is typed TextView, so the view with that id must be one.
 */
package com.prilania.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.master.R;

public abstract class FraMainMyBinding extends ViewDataBinding {
    public final RecyclerView ryBook;
    public final TextView ivAdd;
    public final TextView tvError;

    protected FraMainMyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ryBook = root.findViewById(R.id.ry_book);
        ivAdd = root.findViewById(R.id.iv_add);
        tvError = root.findViewById(R.id.tv_error);
    }
}
