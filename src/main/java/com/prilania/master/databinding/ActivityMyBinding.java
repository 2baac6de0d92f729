/*
 * Abstract binding that looks up eight views by id in the root once at construction: two
 * LinearLayouts, a Switch and five TextViews. Any of them is null if its id is missing.
 */
package com.prilania.master.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilania.master.R;

public abstract class ActivityMyBinding extends ViewDataBinding {
    public final TextView tvCache;
    public final LinearLayout llGxh;
    public final Switch stGxh;
    /**
     * Typed TextView, like llMineMessage, llMineAboutUs and llMineYinsi. The views with these ids
     * must be TextViews or subclasses, or the implicit cast from findViewById throws
     * ClassCastException.
     */
    public final TextView ivBack;
    public final LinearLayout llMineClear;
    public final TextView llMineMessage;
    public final TextView llMineAboutUs;
    public final TextView llMineYinsi;

    protected ActivityMyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvCache = root.findViewById(R.id.tv_cache);
        llGxh = root.findViewById(R.id.ll_gxh);
        stGxh = root.findViewById(R.id.st_gxh);
        ivBack = root.findViewById(R.id.iv_back);
        llMineClear = root.findViewById(R.id.ll_mine_clear);
        llMineMessage = root.findViewById(R.id.ll_mine_message);
        llMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
        llMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
    }
}
