/*
 * Shows a full-screen feedback popup that slides up from the bottom, where the user picks a star
 * rating and types an opinion. With the four-argument constructor it instead shows a read-only
 * view of a given rating and text. Every constructor first runs the one-argument constructor,
 * which inflates a portrait or landscape layout, binds the views with ButterKnife, configures the
 * window and wires the listeners. The other constructors then fill in the title and any saved
 * values. show anchors the popup to the bottom of the host Activity's decor view and then posts a
 * ShowKeyboardTask. Close and commit both dismiss the window before reporting to the optional
 * FeedBackCallback.
 */
package com.zalvetra.graduate.customView;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvetra.graduate.R;

import app.widget.FeedBackKeyListener;
import app.widget.RatingListener;
import app.widget.WordLimitWatcher;
import app.widget.ShowKeyboardTask;

/**
 * @describe 用户反馈框
 */
public class FeedBackPopupWindow extends PopupWindow {

  @BindView(R.id.et_yijian)
  public EditText etYijian;//意见反馈
  @BindView(R.id.tv_zishu)
  public TextView tvZishu;//字数
  @BindView(R.id.layout_broud)
  public LinearLayout layoutBroud;//编辑框布局
  @BindView(R.id.btn_close)
  public ImageView btnClose;//关闭按钮
  @BindView(R.id.rating_grade1)
  public RatingBar ratingGrade1;//评级
  @BindView(R.id.tv_commit)
  public TextView tvCommit;//提交
  @BindView(R.id.layout_grade1)
  public LinearLayout layoutGrade1;//评分布局
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.tv_evaluate)
  public TextView tvEvaluate;
  //传入对象
  public String className;
  /**
   * Only initReadOnlyView reads this value; the four-argument constructor sets it.
   */
  public int star;//评分
  public String opinionText;//意见反馈文本
  //未传对象
  public FeedBackCallback callback;
  /**
   * The context must be an Activity by the time show is called, because show casts it to one.
   */
  public Context mContext;
  /**
   * Final, so it is assigned exactly once, in one of the two branches of the base constructor.
   */
  public final View contentView;

  public Unbinder unbinder;


  public FeedBackPopupWindow(Context context, String className) {
    this(context);
    this.className = className;
  }

  /**
   * 只读展示评分和意见反馈
   *
   * @param star 评分
   */
  public FeedBackPopupWindow(Context context, String className, int star, String opinionText) {
    this(context);
    this.className = className;
    this.star = star;
    this.opinionText = opinionText;
    // Runs last so that the views bound by this(context) exist and the star and opinion fields are
    // already set.
    initReadOnlyView();
  }



  public FeedBackPopupWindow(Context context) {
    super(context);

    mContext = context;
    // mContext must be assigned before this check, because isPortrait reads the configuration from
    // it. Any orientation other than landscape picks the portrait layout.
    if(isPortrait()){
      contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_feed_back, null);
    }
    else {
      contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_feed_back_landscape, null);
    }
    // Binding must come before setupWindow and initView, because both use the bound fields.
    unbinder = ButterKnife.bind(this, contentView);
    setupWindow();
    initView();
  }

  /**
   * @describe 添加只读布局
   */
  private void initReadOnlyView() {
    ratingGrade1.setStar(star);//设置评分
    ratingGrade1.setClickable(false);//锁定不可点击
    // The opinion follows a fixed heading and a blank line. A null opinionText is appended as the
    // text null by string concatenation.
    etYijian.setText("反馈意见\n\n" + opinionText);
    // With focus in touch mode turned off, touching the text cannot focus it for editing.
    etYijian.setFocusableInTouchMode(false);
    etYijian.setBackground(null);
    tvZishu.setVisibility(View.GONE);
    tvCommit.setVisibility(View.GONE);
  }

  /**
   * @describe 设置PopWindow的属性
   */
  private void setupWindow() {

    setAnimationStyle(R.style.anim_bottom_popup_window);//底部弹出动画
    setBackgroundDrawable(new ColorDrawable());//设置背景
    setOutsideTouchable(true);//外部是否可取消
    // A focusable popup receives key events, which the key listener set on contentView below
    // depends on.
    setFocusable(true);//触摸焦点
    // Both dimensions match the parent, so the window covers the whole decor view instead of
    // wrapping its content.
    setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setContentView(contentView);
    contentView.setOnKeyListener(new FeedBackKeyListener(this));
  }

  /**
   * 延时操作
   */
  private void postDelayedSetup() {
    // A zero delay still queues the task behind the current message on this thread's looper, so it
    // runs after showAtLocation has returned.
    new Handler().postDelayed(new ShowKeyboardTask(this), 0);
  }


  /**
   * These static accessors let helper classes that hold the window instance read its callback and
   * context.
   */
  public static FeedBackCallback getCallback(FeedBackPopupWindow window) {
    return window.callback;
  }

  public static Context getHostContext(FeedBackPopupWindow window) {
    return window.mContext;
  }

  private void commit() {
    // The rating is cast to int, so any fractional part is dropped.
    int star =(int) ratingGrade1.getStar();//评级
    // Surrounding whitespace is trimmed, so an entry of only spaces is sent as an empty string.
    String opinion = etYijian.getText().toString().trim();//意见
    if (callback != null){
      callback.onCommit(star,opinion);
    }

  }

  private void initView() {
    tvCommit.setClickable(false);

    ratingGrade1.setOnRatingChangeListener(new RatingListener(FeedBackPopupWindow.this));

    tvTitle.setText(className);//设置标题
    etYijian.addTextChangedListener(new WordLimitWatcher(this));
  }


  /**
   * @return true代表竖屏，false代表横屏
   */
  public boolean isPortrait() {
    int mOrientation = mContext.getResources().getConfiguration().orientation;
    return mOrientation != Configuration.ORIENTATION_LANDSCAPE;
  }


  @OnClick({R.id.btn_close, R.id.layout_broud, R.id.tv_commit})
  public void onClick(View view) {
    // ButterKnife routes clicks on the three listed ids to this method.
    switch (view.getId()) {
      case R.id.btn_close://关闭
        dismiss();
        if (callback != null) {
          callback.onClose();
        }
        break;
      case R.id.layout_broud://隐藏键盘
        // Tapping the area around the edit box hides the soft keyboard, using the edit text's
        // window token.
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(etYijian.getWindowToken(), 0);
        break;
      case R.id.tv_commit://提交
        // The window is dismissed before the values are read. The bound views keep their state, so
        // commit still sees the current rating and text.
        dismiss();
        commit();
        break;
    }
  }

  /**
   * @describe 从底部弹出显示
   */
  public void show() {
    // The class name came after initView ran inside this(context), so the title is set here.
    tvTitle.setText(className);
    // The cast throws ClassCastException if the window was built with a context that is not an
    // Activity.
    showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    postDelayedSetup();
  }


  /**
   * @param callback 传入回调函数
   */
  public void setCallback(FeedBackCallback callback) {
    this.callback = callback;
  }

  /**
   * The host implements this to receive the submitted values or the close action. Commit and close
   * only report when a callback has been set.
   */
  public interface FeedBackCallback {
    void onCommit(int star, String opinonText);//返回评级和评价内容

    void onClose();
  }

}
