/*
 * Abstract binding that holds recyclerList and the AZWaveSideBarView barList, both looked up by id
 * in the root once at construction. Either field is null if its id is absent from the layout.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.master.R;
import com.prilania.master.widget.view.azlist.AZWaveSideBarView;

public abstract class ActivityBrandBinding extends ViewDataBinding {
    public final RecyclerView recyclerList;
    public final AZWaveSideBarView barList;

    protected ActivityBrandBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerList = root.findViewById(R.id.recycler_list);
        barList = root.findViewById(R.id.bar_list);
    }
}
