/*
 * Lets the user pick a daily word count from 1 to 99, shows it as a tens digit and a ones digit,
 * and saves it to AppPrefs as the learning plan. It runs without a presenter, and the picker and
 * dialogs report back through separate listener classes that use the static accessors at the end.
 * A commit returns RESULT_OK, and the back key returns RESULT_CANCELED, which WordsActivity reads
 * in onActivityResult.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.TGTitle;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.listener.WordsSettingConfirmListener;
import app.listener.WordsSettingPickerListener;
import app.listener.WordsSettingPickerListener2;
import app.listener.WordsSettingTitleListener;
import app.util.AppPrefs;
import app.util.ToastUtils;
import app.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class WordsSettingActivity extends BaseMvpActivity {


    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.tv_shi)
    public TextView tvShi;
    @BindView(R.id.tv_ge)
    public TextView tvGe;

    public OptionsPickerView<String> optionsPicker;
    /**
     * Starts at 1, but initView replaces it with the stored plan, which is 0 when none is set;
     * tv_commit refuses 0.
     */
    public int dayWordCount = 1;
    /**
     * Read from the "WORDS_TYPE" extra with a default of 0; when it is 1, commit opens
     * WordsActivity after finishing this screen.
     */
    public int wordsType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_words_setting;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initBaseData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {
        wordsType = getIntent().getIntExtra("WORDS_TYPE", 0);
    }

    @Override
    public void initData() {
        title.setTitleListener(new WordsSettingTitleListener(this));
    }

    @Override
    public void initView() {
        dayWordCount = AppPrefs.getWordsLearningPlan();
        List<String> wordsList = new ArrayList<>();
        // Builds 99 options, "1" to "99", so the entry at index k reads k + 1.
        for (int i = 1; i < 100; i++) {
            wordsList.add(String.valueOf(i));
        }
        // Shows the stored count before the picker exists; for a stored plan of 0, both digits
        // read 0.
        showNumber(dayWordCount);
        // The two picker listeners receive this activity so they can use the static accessors
        // below.
        optionsPicker = new OptionsPickerBuilder(mContext, new WordsSettingPickerListener2(this)).setOptionsSelectChangeListener(new WordsSettingPickerListener(this)).setTitleText("每天学习个数")
                .setSubmitColor(getResources().getColor(R.color.tg_color10))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.tg_color10))//取消按钮文字颜色
                .build();
        optionsPicker.setPicker(wordsList);
    }


    @Override
    public void onBackPressed() {
        // WordsActivity closes itself on this result when no plan is stored yet.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @OnClick({R.id.rl_setting, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_setting:
                optionsPicker.show();
                break;
            case R.id.tv_commit:
                // With no count chosen, a toast asks for one; with no stored plan, the count is
                // saved at once; otherwise a dialog asks first, one for an unchanged count and a
                // warning for a changed one, both confirmed through WordsSettingConfirmListener.
                if (dayWordCount == 0) {
                    ToastUtils.show("请设置每天学习的单词个数");
                } else if (AppPrefs.getWordsLearningPlan() == 0) {
                    commit();
                } else if (AppPrefs.getWordsLearningPlan() == dayWordCount) {
                    new CustomDialog
                            .DialogBuilder(mContext, 2)
                            .setBody("您当前设置的个数和之前的一样，您确认吗？点击确认您将回到做题页面")
                            .setOkListener(new WordsSettingConfirmListener(this))
                            .create()
                            .show();
                } else {

                    new CustomDialog
                            .DialogBuilder(mContext, 2)
                            .setBody("当您修改完学习个数后，您当天学习过的单词需要重新学习哦！")
                            .setTitle("温馨提示")
                            .setOkListener(new WordsSettingConfirmListener(this))
                            .create()
                            .show();
                }
                break;
        }
    }

    private void commit() {

        // The plan is stored before setResult and finish, so WordsActivity reads the new value
        // when the OK result reruns its loading.
        AppPrefs.setWordsLearningPlan(dayWordCount);
        setResult(RESULT_OK);
        finish();

        /*新开的地方，重新做*/
        if (wordsType == 1) {
            navigateTo(WordsActivity.class);
        }
    }

    /**
     * Clamps to 0..99 and splits into digits: 47 gives ge 7 and shi 4, and 120 is shown as 9 and
     * 9.
     */
    private void showNumber(int number) {
        if (number < 0) {
            number = 0;
        }
        if (number > 99) {
            number = 99;
        }
        int ge = number % 10;
        int shi = number / 10;

        tvGe.setText(ge + "");
        tvShi.setText(shi + "");
    }

    // 以下静态方法供监听器类访问本页成员
    public static OptionsPickerView getOptionsPicker(WordsSettingActivity activity) {
        return activity.optionsPicker;
    }

    public static int getDayWordCount(WordsSettingActivity activity) {
        return activity.dayWordCount;
    }

    public static void callCommit(WordsSettingActivity activity) {
        activity.commit();
    }

    /**
     * Stores the count and returns the same value.
     */
    public static int setDayWordCount(WordsSettingActivity activity, int count) {
        activity.dayWordCount = count;
        return count;
    }

    public static void callShowNumber(WordsSettingActivity activity, int number) {
        activity.showNumber(number);
    }

}
