/*
 * Fragment counterpart of BaseMvpActivity: the presenter, EventBus registration and the hooks are
 * set up in onCreateView and undone in onDestroyView, so they follow the view's lifetime rather
 * than the fragment's. Visibility reaches dispatchVisibility from onViewCreated,
 * setUserVisibleHint and onHiddenChanged, each gated on viewCreated so nothing is reported while
 * no view exists.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import app.util.ToastUtils;
import app.widget.LoadingDialog;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Page base: builds the view like BaseMvpActivity (initView, initListeners, initData) and reports
 * each change of visibility, from a pager's user-visible hint or from show/hide, through
 * onVisibilityChanged; lazyLoad runs once, on the first show, when needLazyLoad is true.
 */
public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment implements BaseView {
    /**
     * Set in onAttach to the host context and never cleared.
     */
    public Context mContext;
    public P presenter;
    private Unbinder unbinder;
    /**
     * True only between onViewCreated and onDestroyView; a hint set before the view exists is not
     * lost, because onViewCreated reads the current hint itself.
     */
    private boolean viewCreated;
    /**
     * Never reset, even in onDestroyView, so lazyLoad runs once per fragment instance, not once
     * per view; a view rebuilt from the back stack does not load again.
     */
    private boolean lazyLoaded;

    public abstract P createPresenter();

    public abstract int getLayoutResource();

    public abstract boolean isEventBusEnabled();

    public abstract void initView();

    public abstract void initListeners();

    public abstract void initData();

    public abstract boolean needLazyLoad();

    public abstract void lazyLoad();

    public abstract void onVisibilityChanged(boolean visible);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager attaches the view.
        View view = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        // The hooks run inside onCreateView, before onViewCreated, so they always come before any
        // visibility report and before lazyLoad.
        initView();
        initListeners();
        initData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // Both checks are needed: an offscreen pager page has hint false, and a page hidden with
        // hide() has isHidden true; a pager page built offscreen reports nothing until
        // setUserVisibleHint(true).
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisibility(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewCreated) {
            // Repeated hints are not filtered: two setUserVisibleHint(true) calls report visible
            // twice, though lazyLoad still runs once.
            dispatchVisibility(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (viewCreated) {
            dispatchVisibility(!hidden);
        }
    }

    private void dispatchVisibility(boolean visible) {
        onVisibilityChanged(visible);
        // The flag is set before lazyLoad runs, so a visibility report made from inside lazyLoad
        // cannot start it again.
        if (visible && !lazyLoaded && needLazyLoad()) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared first so visibility changes during teardown are ignored.
        viewCreated = false;
        if (isEventBusEnabled()) {
            // Must answer as it did in onCreateView so registration and unregistration pair up.
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.detach();
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showMessage(String msg, boolean cancelable) {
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
