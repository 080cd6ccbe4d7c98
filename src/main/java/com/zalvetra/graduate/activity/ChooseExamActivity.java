/*
 * Lets the user pick which exams to take from a two-level directory list, and stores that choice
 * in AppPrefs. initListeners asks DirectoryPresenter for the directories. showDirectories then
 * fills the first-level list and the second-level entries of one first-level directory,
 * pre-marking selections through markDefaultSelection. Listener classes reach the lists, adapters
 * and selectedDirectoryId through the static accessors at the bottom, and they finish through
 * submitSelection. complete() saves the selected entries and opens or returns to MainActivity,
 * while onBackPressed refuses to leave until a choice is stored.
 */
package com.zalvetra.graduate.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.DirectoryListBean;
import com.zalvetra.graduate.customView.TGTitle;

import app.base.BaseMvpActivity;
import app.exam.view.DirectoryListView;
import app.activity.stack.ActivityStack;
import app.listener.ChooseExamAdapter;
import app.listener.ChooseExamAdapter2;
import app.listener.ChooseExamItemClickListener;
import app.listener.ChooseExamItemListener;
import app.listener.ChooseExamTitleListener;
import app.presenter.DirectoryPresenter;
import app.util.AppPrefs;
import app.util.EventBusHelper;
import app.util.ToastUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 挑选参加的考试
 */
public class ChooseExamActivity extends BaseMvpActivity<DirectoryListView, DirectoryPresenter> implements DirectoryListView {

    @BindView(R.id.title)
    public TGTitle tgTitle;
    @BindView(R.id.rv_level1)
    public RecyclerView rvLevel1;
    @BindView(R.id.rv_level2)
    public RecyclerView rvLevel2;

    /**
     * These two lists are handed to the adapters in initView, so they are filled in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    public List<DirectoryListBean.InfoBean> levelOneList;
    public List<DirectoryListBean.InfoBean> levelTwoList;
    public MultiItemTypeAdapter levelOneAdapter;
    public MultiItemTypeAdapter levelTwoAdapter;
    /**
     * 选中一级目录ID
     */
    public int selectedDirectoryId;

    @Override
    public DirectoryPresenter createPresenter() {
        return new DirectoryPresenter();
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void initBaseData() {
        // The saved first-level directory is restored with its saved selections.
        selectedDirectoryId = AppPrefs.getDirectoryId2();
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initView() {
        levelOneList = new ArrayList<>();
        levelTwoList = new ArrayList<>();
        rvLevel1.setLayoutManager(new LinearLayoutManager(mContext));
        rvLevel2.setLayoutManager(new LinearLayoutManager(mContext));

        //一级目录列表
        levelOneAdapter = new ChooseExamAdapter(this, mContext, R.layout.item_belong_level1, levelOneList);
        levelOneAdapter.setOnItemClickListener(new ChooseExamItemClickListener(this));
        rvLevel1.setAdapter(levelOneAdapter);
        //二级目录列表
        levelTwoAdapter = new ChooseExamAdapter2(this, mContext, R.layout.item_belong_level2, levelTwoList);
        levelTwoAdapter.setOnItemClickListener(new ChooseExamItemListener(this));
        rvLevel2.setAdapter(levelTwoAdapter);
    }

    @Override
    public void initData() {
        tgTitle.setTitleListener(new ChooseExamTitleListener(this));
    }

    @Override
    public void initListeners() {
        // Only requests the data; both lists stay empty until showDirectories is called back with
        // the response.
        mPresenter.loadDirectories();
    }

    /**
     * 保存所选考试，进入主页面或返回上一页
     */
    private void complete() {
        // Requires at least one second-level entry marked selected, which also guarantees the
        // filtered list below is non-empty when get(0) is read.
        if (countSelected() > 0) {
            //保存一级目录Id用于恢复默认选择
            AppPrefs.setDirectoryId2(selectedDirectoryId);
            //保存选中的二级目录列表
            List<DirectoryListBean.InfoBean> list = new ArrayList<>();
            for (DirectoryListBean.InfoBean info : levelTwoList) {
                if (info.isSelecd()) {
                    list.add(info);
                }
            }
            AppPrefs.setDirectoryList3(list);
            //保存第一个选中目录的Id和名称
            AppPrefs.setDirectoryId3(list.get(0).getDirectoryID());
            AppPrefs.setDirectoryName3(list.get(0).getDirectoryName());
            AppPrefs.setChooseExam(true);
            ToastUtils.show("提交成功");

            // When no MainActivity is recorded in ActivityStack, a new one is opened; otherwise
            // this page reports RESULT_OK, posts the login-success event and goes back.
            if (ActivityStack.getInstance().findActivity(MainActivity.class) == null) {
                goToMainActivity();
            } else {
                setResult(RESULT_OK);
                EventBusHelper.postEvent("EVENT_TAG_LOGIN_SUCCESS");
                // This goes through the check in onBackPressed, which reads the values just
                // written; a selectedDirectoryId of 0 keeps the page open.
                onBackPressed();
            }

        } else {
            ToastUtils.show("请选择参加的考试");
        }
    }

    /**
     * 统计二级目录列表中选中的项数
     */
    private int countSelected() {
        int selected = 0;
        for (DirectoryListBean.InfoBean info : levelTwoList) {
            if (info.isSelecd()) {
                selected++;
            }
        }
        return selected;
    }

    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public void showDirectories(DirectoryListBean bean) {
        // "001" is the only message code treated as success; any other code leaves both lists
        // untouched and shows the network hint.
        if ("001".equals(bean.getMsgCode())) {
            List<DirectoryListBean.InfoBean> list = bean.getInfo();
            // Entries are appended, not swapped in, so this expects the lists to start empty, as
            // they are after initView.
            levelOneList.addAll(list);
            boolean chooseFirst = true;
            // Every first-level entry whose ID equals selectedDirectoryId contributes its
            // sub-list, so duplicate IDs would append several.
            for (DirectoryListBean.InfoBean info : list) {
                //恢复选中的父目录
                if (info.getDirectoryID() == selectedDirectoryId) {
                    chooseFirst = false;
                    levelTwoList.addAll(markDefaultSelection(info.getSub()));
                }
            }

            // With no saved first-level directory (or one no longer listed) the first entry is
            // used.
            if (chooseFirst) {
                //未匹配到已选目录时默认使用第一个一级目录
                levelTwoList.addAll(markDefaultSelection(list.get(0).getSub()));
                // Set after the sub-list is marked, so selectedDirectoryId names the directory
                // actually shown, which complete() later saves.
                selectedDirectoryId = list.get(0).getDirectoryID();
            }

            levelOneAdapter.notifyDataSetChanged();
            levelTwoAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show("请检查网络");
        }
    }


    @Override
    public void onBackPressed() {
        // All four stored values must be present: the chosen flag, a non-null saved list and
        // non-zero first- and second-level IDs. Until then back only shows a toast, so the page
        // cannot be left without choosing.
        if (AppPrefs.isExamChosen() && AppPrefs.getDirectoryList3() != null
                && AppPrefs.getDirectoryId2() != 0 && AppPrefs.getDirectoryId3() != 0) {
            super.onBackPressed();
        } else {
            ToastUtils.show("您还未选择参加的考试");
        }
    }

    /**
     * 根据默认考试规则标识选中的默认考试
     */
    private List<DirectoryListBean.InfoBean> markDefaultSelection(List<DirectoryListBean.InfoBean> list) {
        // Saved selections are reused only when the shown directory is the one stored in AppPrefs
        // and at least one entry was saved.
        List<DirectoryListBean.InfoBean> savedList = AppPrefs.getDirectoryList3();
        if (selectedDirectoryId == AppPrefs.getDirectoryId2() && savedList != null && savedList.size() > 0) {
            // For each saved entry, the first sub-entry with the same ID is set selected;
            // sub-entries without a match keep whatever flag they already carry.
            for (DirectoryListBean.InfoBean info : savedList) {
                for (DirectoryListBean.InfoBean info1 : list) {
                    if (info.getDirectoryID() == info1.getDirectoryID()) {
                        info1.setSelecd(true);
                        break;
                    }
                }
            }
        } else {
            // Otherwise the first two entries are selected and all others cleared: for five
            // entries, indexes 0 and 1 become true and 2 to 4 false, and a one-entry list gets
            // just index 0.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelecd(false);
                if (i < 2) list.get(i).setSelecd(true);
            }
        }
        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_exam;
    }

    // 供监听器类访问本页成员
    public static List<DirectoryListBean.InfoBean> getLevelOneList(ChooseExamActivity activity) {
        return activity.levelOneList;
    }

    public static List<DirectoryListBean.InfoBean> getLevelTwoList(ChooseExamActivity activity) {
        return activity.levelTwoList;
    }

    public static MultiItemTypeAdapter getLevelOneAdapter(ChooseExamActivity activity) {
        return activity.levelOneAdapter;
    }

    public static MultiItemTypeAdapter getLevelTwoAdapter(ChooseExamActivity activity) {
        return activity.levelTwoAdapter;
    }

    public static int getSelectedDirectoryId(ChooseExamActivity activity) {
        return activity.selectedDirectoryId;
    }

    public static void setSelectedDirectoryId(ChooseExamActivity activity, int id) {
        activity.selectedDirectoryId = id;
    }

    public static List<DirectoryListBean.InfoBean> applySelection(ChooseExamActivity activity, List<DirectoryListBean.InfoBean> list) {
        return activity.markDefaultSelection(list);
    }

    public static void submitSelection(ChooseExamActivity activity) {
        activity.complete();
    }

}
