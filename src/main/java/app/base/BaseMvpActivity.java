/*
 * Template for MVP screens. Subclasses supply the layout, the presenter and the hooks; onCreate
 * wires them in a fixed sequence and onDestroy undoes it, so the presenter's requests, EventBus
 * registration and view bindings last exactly as long as the screen. Every screen also joins
 * ActivityStack on create and leaves it on destroy. The BaseView methods show a shared loading
 * dialog and a toast.
 */
package app.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

import app.activity.stack.ActivityStack;
import app.util.ToastUtils;
import app.util.statusbar.StatusBarUtils;
import app.widget.LoadingDialog;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Screen base: inflates and binds the layout, attaches the presenter, then runs the hooks in the
 * order initStatusBar, initBaseData (intent extras), initView, initListeners (first requests),
 * initData.
 */
public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity implements BaseView {
    /**
     * presenter and mPresenter hold the same object, both set from one createPresenter call, so
     * subclasses may read either.
     */
    public P presenter;
    public P mPresenter;
    private Unbinder unbinder;

    public abstract P createPresenter();

    public abstract int getLayoutId();

    public abstract void initBaseData();

    public abstract void initView();

    public abstract void initListeners();

    public abstract void initData();

    public abstract boolean isEventBusEnabled();

    public void initStatusBar() {
        if (isImmersive()) {
            StatusBarUtils.setTranslucent(this);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Joined before any hook runs, so hooks can already find this screen through
        // ActivityStack.
        ActivityStack.getInstance().addActivity(this);
        setContentView(getLayoutId());
        // Must follow setContentView, since ButterKnife looks up views in the inflated layout;
        // every hook after it can use the bound fields.
        unbinder = ButterKnife.bind(this);
        presenter = mPresenter = createPresenter();
        if (presenter != null) {
            // Because of erasure the cast checks nothing here: the subclass must implement V, or
            // the mismatch shows only where the presenter uses its view as V.
            presenter.attachView((V) this);
        }
        if (isEventBusEnabled()) {
            // Registered before the hooks, so events posted during initData are delivered;
            // EventBus rejects a subscriber with no @Subscribe methods.
            EventBus.getDefault().register(this);
        }
        initStatusBar();
        initBaseData();
        initView();
        initListeners();
        initData();
    }

    @Override
    protected void onDestroy() {
        // isEventBusEnabled must answer as it did in onCreate so that registration and
        // unregistration pair up.
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            // The presenter detaches before the views are unbound, so no late reply touches
            // released views.
            presenter.detach();
        }
        unbinder.unbind();
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public boolean isPortrait() {
        // Reads the current configuration on every call; square or undefined orientations count as
        // not portrait.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void navigateTo(Class<?> cls) {
        navigateTo(cls, null);
    }

    public void navigateTo(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void navigateForResult(Class<?> cls, int requestCode) {
        navigateForResult(cls, requestCode, null);
    }

    public void navigateForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showMessage(String msg, boolean cancelable) {
        // mContext is this activity once onCreate has run.
        LoadingDialog.showMessage(mContext, msg, cancelable);
    }

    @Override
    public void dismissLoading() {
        LoadingDialog.dismissLoading();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }
}
