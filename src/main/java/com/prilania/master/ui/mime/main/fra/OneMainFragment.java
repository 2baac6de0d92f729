/*
 * Home tab with five appliance categories. Tapping one opens `BrandActivity` with that category's
 * key and display name. `onClickCallback` maps the tapped view id to a key and a name, and
 * `selectBrand` waits for the `statEventCommon` callback before opening the screen. `initView`
 * hands `container5` to `statEventExpress`, and `onResume` reports this tab as `PAGE_TAB1`.
 */
package com.prilania.master.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.master.R;
import com.prilania.master.databinding.FraMainOneBinding;
import com.prilania.master.ui.mime.brand.BrandActivity;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    private ActivityResultLauncher launcher;

    /**
     * `registerForActivityResult` must run before the fragment is created, which is why the
     * launcher is set up in the constructor and not in a click handler.
     */
    public OneMainFragment() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

                // The result intent is read only when the launched screen returned `RESULT_OK`.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                }
            }
        });

    }

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @Override
    public void initView() {
        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
    }

    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void bindEvent() {
        // One listener on the binding routes clicks from the layout's views to `onClickCallback`.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // The view id picks the key. For example, tapping `R.id.air` calls `selectBrand("air",
        // "空调")`. Any id outside the five cases falls to `default` and does nothing.
        switch (v.getId()) {
            case R.id.tv:
                selectBrand("tv", "电视机");
                break;
            case R.id.air:
                selectBrand("air", "空调");
                break;
            case R.id.fan:
                selectBrand("fan", "风扇");
                break;
            case R.id.sound:
                selectBrand("sound", "音响");
                break;
            case R.id.robot:
                selectBrand("robot", "扫地机器人");
                break;
            default:
                break;
        }
    }

    /**
     * The key and name go into a `Bundle` under `"key"` and `"name"`, and `BrandActivity` opens
     * only after `eventFinish` fires.
     */
    private void selectBrand(String key, String name) {
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Bundle bundle = new Bundle();
                bundle.putString("key", key);
                bundle.putString("name", name);
                skipAct(BrandActivity.class, bundle);

            }
        });

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

}
