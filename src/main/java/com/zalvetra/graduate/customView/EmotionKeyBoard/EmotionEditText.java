/*
 * Combines a text field, send and hand-up buttons and a paged emoji panel into one input bar
 * inflated from a layout. Construction needs an Activity context, because init casts it.
 * Construction then hides the keyboard, splits the emotion names from EmotionTable into grid pages
 * of 20 with one indicator dot per page, and attaches listener objects from the emotion.keyboard
 * package. Those listeners reach this view's private state only through the static accessors at
 * the bottom. The panel is sized to the measured keyboard height, or to the height cached in
 * SharedPreferences when none is measured.
 */
package com.zalvetra.graduate.customView.EmotionKeyBoard;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetra.graduate.R;

import app.util.DensityUtil;

import emotion.keyboard.ShowPanelClickListener;
import emotion.keyboard.PanelTouchListener;
import emotion.keyboard.TogglePanelClickListener;
import emotion.keyboard.SendMessageClickListener;
import emotion.keyboard.HandUpClickListener;
import emotion.keyboard.EmotionPageChangeListener;
import emotion.keyboard.ShowSoftInputRunnable;
import emotion.keyboard.ExpandEditorRunnable;
import emotion.keyboard.HandUpCountdownHandler;
import emotion.keyboard.EmotionGridAdapter;
import emotion.keyboard.EmotionPagerAdapter;
import emotion.keyboard.EmotionTable;
import emotion.keyboard.EmotionKeyboard;

import java.util.ArrayList;
import java.util.List;

public class EmotionEditText extends FrameLayout {
    /**
     * Preferences file and key under which getSupportSoftInputHeight stores the last positive
     * keyboard height and getKeyBoardHeight reads it back.
     */
    public static final String SP_NAME = "EmotionKeyboard";
    public static final String SOFT_INPUT_HEIGHT_KEY = "soft_input_height";

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static final int DEFAULT_SOFT_INPUT_HEIGHT = 300;

    public Context mContext;
    public Activity mActivity;
    public InputMethodManager inputMethodManager;
    public SharedPreferences sp;
    public View mContentView;
    public View view;

    public EditText editText;
    public Button btnSend;
    public ImageView emotionButton;
    public ImageView handUpButton;
    public LinearLayout emotionLayout;
    public EmojiIndicatorView ll_point_group;
    public EmotionPagerAdapter pagerAdapter;
    public ViewPager emotionPager;
    public boolean emotionVisible = false;
    /**
     * Starts at DEFAULT_SOFT_INPUT_HEIGHT and changes only through setSoftInputHeight and
     * decrementSoftInputHeight. It is separate from the locals of the same name in
     * getSupportSoftInputHeight and showEmotionPanel.
     */
    public int softInputHeight = DEFAULT_SOFT_INPUT_HEIGHT;

    /**
     * Created during field initialization, before any constructor body runs init.
     */
    public Handler handler = new HandUpCountdownHandler(this);

    public EmotionEditText(@NonNull Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public EmotionEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();

    }

    public EmotionEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        mActivity = (Activity) mContext;
        //设置窗口模式
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        sp = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);

        // Passing this as the root attaches the layout as children of this FrameLayout, so view
        // and this hold the same children.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_edit, this);
        editText = (EditText) view.findViewById(R.id.et_char);
        emotionButton = (ImageView) view.findViewById(R.id.btn_emotion);
        btnSend = (Button) view.findViewById(R.id.btn_send);
        handUpButton = (ImageView) view.findViewById(R.id.btn_handup);
        emotionPager = (ViewPager) view.findViewById(R.id.vp_complate_emotion_layout);
        ll_point_group = (EmojiIndicatorView) view.findViewById(R.id.ll_point_group);
        //表情布局
        emotionLayout = (LinearLayout) view.findViewById(R.id.layout_emotion);

        //初始化默认状态
        hideKeyboard();
        //初始化表情页面
        initEmotionPages();
        //绑定监听器
        bindListeners();
    }

    private void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 初始化表情页面，以根据指定参数生成的每页GridView
     * 得到数据源，生成对应的GridView做为相应的也页面
     * 将所有页面数据填充到ViewPager，并绑定对应的适配器
     */
    private void initEmotionPages() {
        int screenWidth = DensityUtil.getScreenWidth(mActivity);
        int padding = DensityUtil.dip2px(mContext, 12f);
        // Seven columns need eight paddings across. With a width of 1080 px and 36 px padding (12
        // dp at 3x), each cell is (1080 - 288) / 7 = 113 px.
        int size = (screenWidth - padding * 8) / 7;
        // Three rows of cells plus six paddings: 113 * 3 + 36 * 6 = 555 px in the example above.
        int gridHeight = size * 3 + padding * 6;
        // With 45 names this loop produces pages of 20, 20 and 5; with exactly 40 it produces two
        // pages and no remainder page.
        int pageSize = 20;

        List<GridView> grids = new ArrayList<>();
        List<String> lists = new ArrayList<>();
        for (String name : EmotionTable.getEmotionNames()) {
            lists.add(name);
            // A new list is started rather than cleared, so the list just handed to the page's
            // adapter is not reused.
            if (lists.size() == pageSize) {
                //新建GridView
                GridView gridView = createEmojiGrid(lists, screenWidth, padding, size, gridHeight);
                grids.add(gridView);
                //创建新的List
                lists = new ArrayList<>();
            }
        }
        //如果最后剩下的表情数不足pageSize,也需要生成一个gridView
        if (lists.size() > 0) {
            GridView gridView = createEmojiGrid(lists, screenWidth, padding, size, gridHeight);
            grids.add(gridView);
        }

        //初始化标点
        ll_point_group.initPoints(grids.size());


        pagerAdapter = new EmotionPagerAdapter(grids);
        emotionPager.setAdapter(pagerAdapter);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, gridHeight);
        // The pager gets the same width and height as each grid page.
        emotionPager.setLayoutParams(params);
    }

    /**
     * 创建显示表情的gridView
     */
    private GridView createEmojiGrid(List<String> emoji, int screenWidth, int padding, int size, int gridHeight) {
        GridView gridView = new GridView(mContext);
        //设置GridView属性
        gridView.setSelector(android.R.color.transparent);
        // Seven columns match the divisor used for the cell size in initEmotionPages.
        gridView.setNumColumns(7);
        gridView.setPadding(padding, padding, padding, padding);
        gridView.setHorizontalSpacing(padding);
        // Top and bottom padding plus two gaps of twice the padding add up to the six paddings
        // counted in gridHeight.
        gridView.setVerticalSpacing(padding * 2);
        gridView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, gridHeight));

        //给GridView设置表情图标
        EmotionGridAdapter adapter = new EmotionGridAdapter(mContext, emoji, size);
        gridView.setAdapter(adapter);

        // Every page sets the same editText on the shared EmotionKeyboard instance, and all grids
        // share its one item click listener.
        EmotionKeyboard.getInstance(mContext).setEditText(editText);
        gridView.setOnItemClickListener(EmotionKeyboard.getInstance(mContext).getOnItemClickListener());
        return gridView;
    }

    /**
     * 绑定各种事件
     */
    private void bindListeners() {
        //显示表情
        emotionButton.setOnClickListener(new ShowPanelClickListener(this));
        editText.setOnTouchListener(new PanelTouchListener(this));
        //显示键盘
        emotionButton.setOnClickListener(new TogglePanelClickListener(this));
        //发送消息
        btnSend.setOnClickListener(new SendMessageClickListener(this));
        //举手问问题
        handUpButton.setOnClickListener(new HandUpClickListener(this));
        //指示点
        emotionPager.addOnPageChangeListener(new EmotionPageChangeListener(this));
    }

    private boolean hasSoftInputHeight() {
        // Counts the keyboard as shown whenever the measured height is nonzero. The measurement
        // also updates the cached height when it is positive.
        return getSupportSoftInputHeight() != 0;
    }

    /**
     * 延迟展开编辑文本框
     */
    private void unlockContentHeightDelayed() {
        // Posted on editText's queue, so ExpandEditorRunnable runs on the UI thread no sooner than
        // 200 ms later.
        editText.postDelayed(new ExpandEditorRunnable(this), 200);
    }

    private void lockContentHeight() {
        // Requires setContentView to have been called with a view whose layout params are
        // LinearLayout.LayoutParams. Otherwise this throws NullPointerException or
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
        params.height = mContentView.getHeight();
        // Freezing the height at its current pixel value and dropping the weight stops the content
        // view from stretching to fill leftover space.
        params.weight = 0.0F;
    }

    /**
     * 下列函数用来计算键盘高度适配不同机型
     *
     * @return 计算获取键盘的高度
     */
    private int getSupportSoftInputHeight() {
        Rect r = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = mActivity.getWindow().getDecorView().getRootView().getHeight();
        DisplayMetrics metric = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);

        //可用的显示高度
        int h = metric.heightPixels;

        // Gives the gap between the display height and the bottom of the visible window frame. For
        // example, 2000 - 1200 = 800 px while a keyboard covers the bottom. With no keyboard the
        // bottom equals the display height and the result is 0.
        int softInputHeight = h - r.bottom;

        int sdkInt = Build.VERSION.SDK_INT;

        if (softInputHeight > 0) {
            // Only positive heights are cached, so measuring while the keyboard is hidden keeps
            // the last real value.
            sp.edit().putInt(SOFT_INPUT_HEIGHT_KEY, softInputHeight).apply();
        }

        return softInputHeight;
    }

    /**
     * 显示内容区, 首先应该隐藏软键盘，然后显示表情选择区域
     */
    private void showEmotionPanel() {
        int softInputHeight = getSupportSoftInputHeight();

        // With the keyboard hidden, the cached height is used instead, or 570 px if none was ever
        // stored.
        if (softInputHeight == 0) {
            softInputHeight = getKeyBoardHeight();
        }

        hideKeyboard();
        // The panel height is set before it becomes visible, so it first appears at the keyboard's
        // height.
        emotionLayout.getLayoutParams().height = softInputHeight;
        emotionLayout.setVisibility(View.VISIBLE);
        // No null check: setEmotionEditTextListerner must be called before the panel is opened or
        // closed.
        listener.onEmotionPanelChanged(true);
    }

    private void focusAndShowKeyboard() {
        editText.requestFocus();
        // Posted after requestFocus, so ShowSoftInputRunnable runs on a later pass of the UI
        // thread.
        editText.post(new ShowSoftInputRunnable(this));
    }

    /**
     * 隐藏内容区
     */
    private void hideEmotionPanel(boolean showKeyboard) {
        // isShown is also false when an ancestor is hidden. In that case nothing changes,
        // including the keyboard.
        if (emotionLayout.isShown()) {
            emotionLayout.setVisibility(View.GONE);
            listener.onEmotionPanelChanged(false);
            if (showKeyboard) {
                focusAndShowKeyboard();
            }
        }
    }

    // 绑定内容主View
    public void setContentView(View contentView) {
        this.mContentView = contentView;
    }

    /**
     * 获取键盘高度
     *
     * @return 获取到的键盘高度
     */
    public int getKeyBoardHeight() {
        // 570 px is returned until a positive keyboard height has been measured and stored.
        return sp.getInt(SOFT_INPUT_HEIGHT_KEY, 570);
    }

    public void disableEmotion() {
        // Closes the panel without reopening the keyboard, then hides the keyboard and removes the
        // emoji button.
        hideEmotionPanel(false);
        hideKeyboard();
        emotionButton.setVisibility(View.GONE);
    }

    public EmotionListener listener;

    public void setEmotionEditTextListerner(EmotionListener listener) {
        this.listener = listener;
    }

    //编辑输入框事件接口
    public interface EmotionListener {
        void onSoftKeyboardChanged(boolean shown);

        void onEmotionPanelChanged(boolean shown);

        void onEmojiSelected(String key);
    }

    public boolean handleBackPressed() {
        // Returns true only when it consumed the back press by closing the panel; otherwise the
        // caller should run its default back handling.
        if (emotionLayout.isShown()) {
            hideEmotionPanel(false);
            return true;
        }

        return false;
    }

    // 供 emotion.keyboard 中的监听类调用
    public static EmojiIndicatorView getPointGroup(EmotionEditText e) { return e.ll_point_group; }
    public static View getContentView(EmotionEditText e) { return e.mContentView; }
    public static boolean isEmotionVisible(EmotionEditText e) { return e.emotionVisible; }
    public static void setEmotionVisible(EmotionEditText e, boolean visible) { e.emotionVisible = visible; }
    public static EmotionListener getListener(EmotionEditText e) { return e.listener; }
    public static ImageView getHandUpButton(EmotionEditText e) { return e.handUpButton; }
    public static ImageView getEmotionButton(EmotionEditText e) { return e.emotionButton; }
    public static LinearLayout getEmotionLayout(EmotionEditText e) { return e.emotionLayout; }
    public static EditText getEditText(EmotionEditText e) { return e.editText; }
    public static InputMethodManager getInputMethodManager(EmotionEditText e) { return e.inputMethodManager; }
    public static Handler getEmotionHandler(EmotionEditText e) { return e.handler; }
    public static int getSoftInputHeight(EmotionEditText e) { return e.softInputHeight; }
    public static void setSoftInputHeight(EmotionEditText e, int height) { e.softInputHeight = height; }
    /**
     * Lowers the height by one per call, with no lower bound.
     */
    public static void decrementSoftInputHeight(EmotionEditText e) { e.softInputHeight--; }
    /**
     * Runs a fresh measurement, so it can also update the cached keyboard height.
     */
    public static boolean isSoftInputVisible(EmotionEditText e) { return e.hasSoftInputHeight(); }
    public static void lockContentHeight(EmotionEditText e) { e.lockContentHeight(); }
    public static void openEmotionPanel(EmotionEditText e) { e.showEmotionPanel(); }
    public static void closeEmotionPanel(EmotionEditText e, boolean showKeyboard) { e.hideEmotionPanel(showKeyboard); }
    public static void unlockContentHeightDelayed(EmotionEditText e) { e.unlockContentHeightDelayed(); }
}
