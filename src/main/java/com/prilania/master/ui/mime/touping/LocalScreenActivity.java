/*
 * Lists the phone's local pictures, videos or audio in a three-column grid and casts a tapped item
 * over DLNA. The list type comes from an intent extra, is written into the ViewModel's localType,
 * and its observer sets the hint and asks the ViewModel to load that kind of file. The localFiles
 * observer then toggles the empty view and fills the adapter. Files reach the receiver through a
 * local MediaServer: the cast URL is the server's base URL followed by the file's path, and a
 * successful cast is followed by play. The target device is read from the application's LiveData
 * on each resume.
 */
package com.prilania.master.ui.mime.touping;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.android.cast.dlna.dms.MediaServer;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.master.R;
import com.prilania.master.common.App;
import com.prilania.master.databinding.ActivityLocalScreenBinding;
import com.prilania.master.entitys.FileEntity;
import com.prilania.master.ui.adapter.BaseRecyclerAdapter;
import com.prilania.master.ui.adapter.FileRecycleAdapter;
import com.prilania.master.utils.CastObject;

import java.util.List;

import org.fourthline.cling.model.meta.Device;

public class LocalScreenActivity extends WrapperBaseActivity<ActivityLocalScreenBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<FileEntity> {

    /**
     * Holds the chosen type and the loaded file list as LiveData; it is obtained in initView.
     */
    private LocalScreenViewModel localScreenViewModel;

    private ViewModelProvider viewModelProvider;

    //接收参数标记
    private static final String INTENT_LOCAL_TYPE = "INTENT_LOCAL_TYPE";
    //TYPE
    public static final int TYPE_PICTUR = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;

    private FileRecycleAdapter fileRecycleAdapter;

    /**
     * Target of each cast; null when no device has been chosen, in which case a tap only moves the
     * selection.
     */
    private Device device;

    /**
     * Serves local files over HTTP so the receiver can fetch them.
     */
    private MediaServer mMediaServer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_screen);
        // initData dereferences localScreenViewModel, which is only assigned in initView, so
        // initView must have run before this call.
        initData();
    }

    /**
     * 页面已存在时，通过此方法更新为最新的intent并重新读取参数
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the first intent and initData would
        // reread the old type.
        setIntent(intent);
        initData();
    }


    @Override
    public void initView() {
        initToolBar("投屏中");

        // The server's base URL is used to build every cast URL, so it must be running before an
        // item is cast. It is unregistered and stopped in onDestroy, when the screen is closed.
        mMediaServer = new MediaServer(mContext);
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());
        // Created once and reused if initView runs again.
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }
        localScreenViewModel = viewModelProvider.get(LocalScreenViewModel.class);
        binding.setOnClickListener(this::onClickCallback);
        binding.rvLocal.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        binding.rvLocal.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Example for a position p: p % 3 == 0 gets 16dp on the left and 0 on the right, p
                // % 3 == 1 gets 8dp on both sides, and p % 3 == 2 gets 0 on the left and 16dp on
                // the right; every item gets 4dp above and below.
                int itemall = ConvertUtils.dp2px(8);
                int itemstart = ConvertUtils.dp2px(16);
                int itemend = 0;
                outRect.top = itemall / 2;
                outRect.bottom = itemall / 2;
                if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    //第一个
                    outRect.left = itemstart;
                    outRect.right = itemend;
                } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
                    //第二个
                    outRect.left = itemall;
                    outRect.right = itemall;
                } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
                    //第三个
                    outRect.left = itemend;
                    outRect.right = itemstart;
                }
            }
        });
        fileRecycleAdapter = new FileRecycleAdapter(mContext);
        fileRecycleAdapter.setOnItemClickListener(this);
        binding.rvLocal.setAdapter(fileRecycleAdapter);
        // A value outside the three TYPE constants matches no case, so the hint and list are left
        // as they were.
        localScreenViewModel.localType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                switch (integer) {
                    case TYPE_PICTUR:
                        binding.tvHint.setText("点击图片可切换");
                        localScreenViewModel.initPictureData();
                        break;
                    case TYPE_VIDEO:
                        binding.tvHint.setText("点击视频可切换");
                        localScreenViewModel.initVideoData();
                        break;
                    case TYPE_AUDIO:
                        binding.tvHint.setText("点击音频可切换");
                        localScreenViewModel.initAudioData();
                        break;
                }
            }
        });
        // Replaces the whole adapter contents with the new list; an empty list hides the grid and
        // shows the empty image and text.
        localScreenViewModel.localFiles.observe(this, new Observer<List<FileEntity>>() {
            @Override
            public void onChanged(List<FileEntity> fileEntities) {
                if (fileEntities.size() == 0) {
                    binding.rvLocal.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.tvNodata.setVisibility(View.VISIBLE);
                } else {
                    binding.rvLocal.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.tvNodata.setVisibility(View.GONE);
                }
                fileRecycleAdapter.addAllAndClear(fileEntities);
            }
        });

        // Play is only requested after the receiver has accepted the cast; a failure shows a
        // disconnect toast and logs the message.
        DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String ret) {
                //投屏成功
                DLNACastManager.getInstance().play();
            }

            @Override
            public void onFailed(String ret) {
                //投屏失败
                ToastUtils.showShort("已断开连接");
                Log.e("error------", ret);
            }
        });
    }

    private void initData() {
        // A missing extra falls back to TYPE_PICTUR.
        int type = getIntent().getIntExtra(INTENT_LOCAL_TYPE, TYPE_PICTUR);
        // Setting the value fires the localType observer, which reloads the list for that type.
        localScreenViewModel.localType.setValue(type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on each resume so a device chosen on another screen while this one was paused is
        // used for the next tap.
        device = ((App) getApplication()).deviceMutableLiveData.getValue();
    }


    @Override
    public void bindEvent() {

    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onItemClick(View view, int position, FileEntity fileEntity) {
        // The selection highlight moves even when no device is set.
        fileRecycleAdapter.setSelectIndex(position);
        if (device != null) {
            // The current type decides whether the item is sent as image, video or audio.
            switch (localScreenViewModel.localType.getValue()) {
                case TYPE_PICTUR:
                    // The cast URL is the server's base URL with the file's absolute path
                    // appended.
                    DLNACastManager.getInstance().cast(device, CastObject.CastImage.newInstance(mMediaServer.getBaseUrl() + fileEntity.getFile().getPath(), "101", "TouPing"));
                    break;
                case TYPE_VIDEO:
                    DLNACastManager.getInstance().cast(device, CastObject.CastVideo.newInstance(mMediaServer.getBaseUrl() + fileEntity.getFile().getPath(), "101", "TouPing"));
                    break;
                case TYPE_AUDIO:
                    DLNACastManager.getInstance().cast(device, CastObject.CastAudio.newInstance(mMediaServer.getBaseUrl() + fileEntity.getFile().getPath(), "101", "TouPing"));
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the server from the cast manager before stopping it, undoing the setup done
        // in initView.
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        mMediaServer.stop();
    }

    /**
     * 页面跳转设置接收参数
     */
    public static void goLocalScreenActivity(Context context, int type) {
        // type should be one of the TYPE constants; initData and onNewIntent read it back under
        // INTENT_LOCAL_TYPE.
        Intent intent = new Intent(context, LocalScreenActivity.class);
        intent.putExtra(INTENT_LOCAL_TYPE, type);
        context.startActivity(intent);
    }
}
