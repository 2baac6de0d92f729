/*
 * Screen-casting tab. It lists DLNA devices found by `DLNACastManager`, lets the user pick one as
 * the target, and then opens `LocalScreenActivity` to choose a photo, video or audio file. The
 * chosen device is stored in the `App`'s `deviceMutableLiveData`, which is shared across the app.
 * An observer set up in `initView` toasts the device's friendly name whenever it changes.
 * `selectMediaFile` refuses to go on while that value is null. The adapter is registered directly
 * as the device listener, and `onResume` starts a new search each time.
 */
package com.prilania.master.ui.mime.main.fra;

import android.Manifest;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionManager;
import com.prilania.master.R;
import com.prilania.master.common.App;
import com.prilania.master.databinding.FraMainTwoBinding;
import com.prilania.master.ui.adapter.DeviceRecycleAdapter;
import com.prilania.master.ui.mime.touping.LocalScreenActivity;

import org.fourthline.cling.model.meta.Device;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> implements DeviceRecycleAdapter.OnItemSelectedListener {

    private DeviceRecycleAdapter deviceRecycleAdapter;

    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    @Override
    public void initView() {
        ((App) mContext.getApplicationContext()).deviceMutableLiveData.observe(this, new Observer<Device>() {
            @Override
            public void onChanged(Device d) {
                showToast(d.getDetails().getFriendlyName());

            }
        });
        binding.ryDevices.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.ryDevices.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // The offsets are converted from dp to pixels: 28dp on the left and right, 8dp on
                // the top and bottom. At a density of 3, that is 84px and 24px.
                int space = ConvertUtils.dp2px(8);
                int divideSpace = ConvertUtils.dp2px(28);
                outRect.left = divideSpace;
                outRect.right = divideSpace;
                outRect.top = space;
                outRect.bottom = space;
            }
        });

        deviceRecycleAdapter = new DeviceRecycleAdapter(mContext, this);
        binding.ryDevices.setAdapter(deviceRecycleAdapter);
        // The adapter receives device callbacks itself, so the list changes without going through
        // this fragment.
        DLNACastManager.getInstance().registerDeviceListener(deviceRecycleAdapter);

    }

    public void onResume() {
        super.onResume();
        // A new search starts on every resume.
        DLNACastManager.getInstance().search(null, 60);
        // The check reads the adapter's list as it is at this moment, so the toast depends on
        // devices the adapter already holds.
        if (deviceRecycleAdapter.getAllDatas().size() <= 0) {
            ToastUtils.showShort("暂无设备");
        }
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public void bindEvent() {
        binding.photo.setOnClickListener(this);
        binding.audio.setOnClickListener(this);
        binding.video.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Each button passes its media type to `selectMediaFile`. Other ids match no case and are
        // ignored.
        switch (v.getId()) {
            case R.id.photo:
                //选择图片
                selectMediaFile(LocalScreenActivity.TYPE_PICTUR);
                break;
            case R.id.video:
                selectMediaFile(LocalScreenActivity.TYPE_VIDEO);
                break;
            case R.id.audio:
                selectMediaFile(LocalScreenActivity.TYPE_AUDIO);
                break;
        }

    }

    @Override
    public void onItemSelected(Device<?, ?, ?> device, boolean selected) {
        ((App) mContext.getApplicationContext()).deviceMutableLiveData.setValue(device);

    }

    private void selectMediaFile(int type) {

        // Without a stored target device, the user gets a toast and no permission request is made.
        if (((App) mContext.getApplicationContext()).deviceMutableLiveData.getValue() == null) {
            ToastUtils.showShort("还未连接投屏设备");
            return;
        }
        // Both storage permissions are requested. On denial, a toast is shown and nothing opens.
        // On grant, `LocalScreenActivity` opens with the chosen type, but only after
        // `statEventCommon` calls back.
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean passed) {
                if (!passed) {
                    ToastUtils.showShort("媒体访问权限获取失败");
                    return;
                }

                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        LocalScreenActivity.goLocalScreenActivity(mContext, type);

                    }
                });

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
