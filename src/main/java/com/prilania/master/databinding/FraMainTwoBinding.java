/*
 * Abstract binding that looks up the ryDevices RecyclerView and three TextViews, photo, audio and
 * video, by id in the root once. Any of them is null if the layout lacks its id, and none gets a
 * listener here.
 */
package com.prilania.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.master.R;

public abstract class FraMainTwoBinding extends ViewDataBinding {
    public final RecyclerView ryDevices;
    public final TextView photo;
    public final TextView audio;
    public final TextView video;

    protected FraMainTwoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ryDevices = root.findViewById(R.id.ry_devices);
        photo = root.findViewById(R.id.photo);
        audio = root.findViewById(R.id.audio);
        video = root.findViewById(R.id.video);
    }
}
