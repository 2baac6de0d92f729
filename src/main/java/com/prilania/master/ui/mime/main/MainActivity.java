/*
 * Main screen with four fragments in a ViewPager2, kept in step with four radio buttons in both
 * directions. initView creates the presenter, asks for storage and location permissions, builds
 * the fragments and buttons in matching order, and links the two. Swiping checks the matching
 * button, and checking a button moves the pager. When the permissions are granted, the presenter
 * prepares its files.
 */
package com.prilania.master.ui.mime.main;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.PermissionManager;
import com.prilania.master.R;
import com.prilania.master.databinding.ActivityMainBinding;
import com.prilania.master.ui.adapter.MainPager2Adapter;
import com.prilania.master.ui.mime.main.fra.MyMainFragment;
import com.prilania.master.ui.mime.main.fra.OneMainFragment;
import com.prilania.master.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.master.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    /**
     * Index i here must match page i of mFragmentList, because onPageSelected picks the button by
     * page position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Add order fixes the page indices 0–3, which the checked listener also hard-codes.
     */
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // The presenter must exist before checkPermissions, because the grant callback calls
        // presenter.creteFile.
        createPresenter(new MainPresenter(this, mContext));
        checkPermissions();
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        // With four pages, a limit of 4 on each side keeps every page built after the first
        // switch.
        binding.mainPage.setOffscreenPageLimit(4);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is removed while checking, so setChecked does not call
                // setCurrentItem back on a page that is already shown. For example, swiping to
                // page 2 checks rbThree quietly, and the listener is restored afterward.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);


        VTBEventMgr.getInstance().statEventFirst(this);
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Buttons being unchecked also fire here. Only the newly checked one moves the pager.
            if (!isChecked) {
                return;
            }
            switch (buttonView.getId()) {
                case R.id.rb_one:
                    binding.mainPage.setCurrentItem(0);
                    break;
                case R.id.rb_two:
                    binding.mainPage.setCurrentItem(1);
                    break;
                case R.id.rb_three:
                    binding.mainPage.setCurrentItem(2);
                    break;
                case R.id.rb_my:
                    binding.mainPage.setCurrentItem(3);
                    break;
            }
        }
    };

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * Opens MyActivity. Nothing in this class calls it directly.
     */
    public void onClickMy(View v) {
        skipAct(MyActivity.class);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void networkstateChange(boolean isConnect) {

    }

    /**
     * Requests the two storage and two location permissions together. On refusal it only shows a
     * toast, and creteFile does not run.
     */
    public void checkPermissions() {
        PermissionManager.requestPermissions(this,
                new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(final boolean status) {

                        if (!status) {
                            showToast("请打开权限");
                        } else {
                            presenter.creteFile();
                        }
                    }

                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

    }
}
