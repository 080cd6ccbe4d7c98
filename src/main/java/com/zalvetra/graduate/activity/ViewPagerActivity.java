/*
 * Shows a ViewPager with a radio-button strip, and the int extra "TiKU_TYPE" decides the pages.
 * For types 1 and 3 the centre button is hidden, the right button is relabelled, and
 * ViewPagerStudyRecordAdapter or ViewPagerErrorListAdapter supplies the pages. Type 2 builds three
 * fragments itself. initBaseData has to read the type before initView runs its switch. Radio
 * checks move the pager, and ViewPagerPageListener is registered for page changes.
 */
package com.zalvetra.graduate.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;


import com.zalvetra.graduate.R;
import com.zalvetra.graduate.fragment.ShouCangListFragment;
import com.zalvetra.graduate.fragment.ShouCangWordsFragment;

import app.adapter.FragmentPagerAdapter;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.listener.ViewPagerErrorListAdapter;
import app.listener.ViewPagerPageListener;
import app.listener.ViewPagerStudyRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据 Intent 传过来的类型（TiKU_TYPE）来判断 ViewPager 使用哪个适配器，2 为收藏
 */
public class ViewPagerActivity extends BaseMvpActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rg_title)
    public RadioGroup rg_title;
    @BindView(R.id.rb_left)
    public RadioButton rb_left;
    @BindView(R.id.rb_center)
    public RadioButton rb_center;
    @BindView(R.id.rb_right)
    public RadioButton rb_right;
    @BindView(R.id.vp_playlist)
    public ViewPager vpPlaylist;
    @BindView(R.id.btn_back)
    public ImageView btn_back;

    /**
     * Stays -1 when the extra is missing. With -1, or any value other than 1 to 3, no adapter is
     * set and the pager stays empty.
     */
    public int type;
    /**
     * Created at most once; the null checks in initView keep a repeated call from replacing an
     * adapter that is already installed.
     */
    public androidx.fragment.app.FragmentPagerAdapter pagerAdapter;



    @Override
    public void initData() {
        rg_title.setOnCheckedChangeListener(this);
        // Page changes are reported to a listener that holds this activity.
        vpPlaylist.addOnPageChangeListener(new ViewPagerPageListener(this));

    }

    @Override
    public void initBaseData() {
        type = getIntent().getIntExtra("TiKU_TYPE", -1);
    }

    @Override
    public void initView() {
        // Types 1 and 3 differ only in the adapter class. Type 2 keeps the centre button visible
        // because it has a third page.
        switch (type) {
            case 1:
                rb_center.setVisibility(View.GONE);
                rb_right.setText("练习");
                if (pagerAdapter == null) {
                    pagerAdapter = new ViewPagerStudyRecordAdapter(this, getSupportFragmentManager());
                    vpPlaylist.setAdapter(pagerAdapter);
                    // The offscreen limit equals the page count, so every page stays alive once
                    // created instead of being rebuilt on swipe.
                    vpPlaylist.setOffscreenPageLimit(pagerAdapter.getCount());
                    vpPlaylist.setCurrentItem(0);
                }
                break;
            case 2:
                rb_center.setVisibility(View.VISIBLE);
                if (pagerAdapter == null) {
                    List<Fragment> list = new ArrayList<>();
                    ShouCangListFragment fragment1 = new ShouCangListFragment();
                    Bundle bundle1 = new Bundle();
                    // The two list fragments are the same class and differ only by the "TiKU_TYPE"
                    // argument, 1 or 2. The third page is the words fragment.
                    bundle1.putInt("TiKU_TYPE", 1);
                    fragment1.setArguments(bundle1);

                    ShouCangListFragment fragment2 = new ShouCangListFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("TiKU_TYPE", 2);
                    fragment2.setArguments(bundle2);

                    list.add(fragment1);
                    list.add(fragment2);
                    list.add(new ShouCangWordsFragment());
                    pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), list);
                    vpPlaylist.setAdapter(pagerAdapter);
                    // For type 2 this keeps all three fragments in memory.
                    vpPlaylist.setOffscreenPageLimit(pagerAdapter.getCount());
                    vpPlaylist.setCurrentItem(0);
                }
                break;
            case 3:

                rb_center.setVisibility(View.GONE);
                rb_right.setText("练习");
                if (pagerAdapter==null){
                    pagerAdapter = new ViewPagerErrorListAdapter(this,getSupportFragmentManager());
                    vpPlaylist.setAdapter(pagerAdapter);
                    vpPlaylist.setOffscreenPageLimit(pagerAdapter.getCount());
                    vpPlaylist.setCurrentItem(0);
                }

                break;
        }
    }

    @Override
    public void initListeners() {

    }


    @Override
    public BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_viewpager;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_left:
                vpPlaylist.setCurrentItem(0);
                break;
            case R.id.rb_center:
                vpPlaylist.setCurrentItem(1);
                break;
            case R.id.rb_right:
                if (type==2){
                    vpPlaylist.setCurrentItem(2);
                }else {
                    vpPlaylist.setCurrentItem(1);
                }
                break;
        }
    }

    @OnClick({R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }


    /**
     * Static accessor for the type read from the Intent, or -1 if none was given.
     */
    public static int getType(ViewPagerActivity context) {
        return context.type;
    }
}
