/*
 * Abstract binding that looks up a ViewPager2 and four RadioButtons by id in the root once at
 * construction. It links none of them to each other, so paging and button selection must be
 * connected by whoever holds the binding. Any field is null if its id is missing.
 */
package com.prilania.master.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prilania.master.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;
    public final RadioButton rbMy;

    protected ActivityMainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mainPage = root.findViewById(R.id.main_page);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        rbThree = root.findViewById(R.id.rb_three);
        rbMy = root.findViewById(R.id.rb_my);
    }
}
