/*
 * Shows the brands of one category as a list grouped by the first letter of each name's pinyin,
 * with a side letter bar that jumps to a group. initView reads the "key" and "name" extras, loads
 * that category's brands from the database, wraps each brand with a sort letter in fillData, sorts
 * the wrapped items and hands them to the adapter. bindEvent connects the letter bar to that same
 * adapter. Tapping a brand forwards the stored key, the brand name and its category name to
 * TestingActivity, then closes this screen.
 */
package com.prilania.master.ui.mime.brand;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.master.R;
import com.prilania.master.dao.DatabaseManager;
import com.prilania.master.databinding.ActivityBrandBinding;
import com.prilania.master.entitys.BrandEntity;
import com.prilania.master.ui.mime.testing.TestingActivity;
import com.prilania.master.utils.PinyinUtils;
import com.prilania.master.widget.view.azlist.AZItemAdapter;
import com.prilania.master.widget.view.azlist.AZItemEntity;
import com.prilania.master.widget.view.azlist.AZTitleDecoration;
import com.prilania.master.widget.view.azlist.AZWaveSideBarView;
import com.prilania.master.widget.view.azlist.LettersComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BrandActivity extends WrapperBaseActivity<ActivityBrandBinding, BasePresenter> implements BaseAdapterOnClick {
    /**
     * Built in initView and read again by the letter-bar listener, which asks it for the first row
     * of a picked letter.
     */
    private AZItemAdapter mAdapter;
    /**
     * Not used on this screen; start copies it unchanged into the bundle for the next screen.
     */
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_brand);
    }

    @Override
    public void initView() {
        key = getIntent().getStringExtra("key");
        // Despite the extra's name, this value is passed to queryAll as the category id.
        String category_id = getIntent().getStringExtra("name");
        initToolBar("选择品牌");
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        // The decoration draws the letter headings over the grouped rows.
        binding.recyclerList.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(mContext)));
        List<AZItemEntity<BrandEntity>> szItemList = fillData(DatabaseManager.getInstance(mContext).getBrandDao().queryAll(category_id));
        // Sorting happens before the adapter gets the list, so the positions the side bar looks up
        // refer to this sorted order.
        Collections.sort(szItemList, new LettersComparator());
        mAdapter = new AZItemAdapter(mContext, szItemList, this);
        binding.recyclerList.setAdapter(mAdapter);
        VTBEventMgr.getInstance().statEventActivity(this);

    }

    @Override
    public void bindEvent() {
        binding.barList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // -1 means no row carries that letter, and the bar then does nothing.
                int position = mAdapter.getSortLettersFirstPosition(letter);

                if (position != -1) {
                if (binding.recyclerList.getLayoutManager() instanceof LinearLayoutManager) {

                    LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerList.getLayoutManager();
                    // An offset of 0 puts the group's first row at the top, where plain
                    // scrollToPosition only makes it visible.
                    manager.scrollToPositionWithOffset(position,0);
                } else {
                    binding.recyclerList.getLayoutManager().scrollToPosition(position);
                }
            }}
        });

    }

    /**
     * Wraps each brand with a sort letter, the upper-cased first character of its pinyin. A pinyin
     * starting "bao" gives "B". A first character that is not a letter after conversion, a digit
     * for example, fails the [A-Z] test and the item is filed under "#".
     */
    private List<AZItemEntity<BrandEntity>> fillData(List<BrandEntity> entities) {
        List<AZItemEntity<BrandEntity>> listItem = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            AZItemEntity<BrandEntity> eAZItemEntity = new AZItemEntity<BrandEntity>();
            eAZItemEntity.setValue(entities.get(i));
            String pinyin = PinyinUtils.getPingYin(entities.get(i).getName());
            // Upper-casing first lets lower-case pinyin pass the [A-Z] check.
            String firstLetter = pinyin.substring(0, 1).toUpperCase();
            if (firstLetter.matches("[A-Z]")) {
                eAZItemEntity.setSortLetters(firstLetter);
            } else {
                eAZItemEntity.setSortLetters("#");
            }
            listItem.add(eAZItemEntity);
        }
        return listItem;
    }

    @Override
    public void baseOnClick(View v, int position, Object entity) {
        // Only taps on the con_item view act; any other id is ignored.
        switch (v.getId()) {
            case R.id.con_item:
                BrandEntity brandEntity = ((BrandEntity) entity);
                start(brandEntity.getName(), brandEntity.getCategory_name());
                break;
        }
    }

    /**
     * Calling finish here means going back from the testing screen skips this brand list.
     */
    private void start(String brand, String category_name) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("brand", brand);
        bundle.putString("category_name", category_name);
        skipAct(TestingActivity.class, bundle);
        finish();
    }

    @Override
    public void onClickCallback(View view) {

    }
}
