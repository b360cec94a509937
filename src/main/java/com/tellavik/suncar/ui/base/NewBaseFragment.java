/*
 * Base fragment that inflates the subclass layout, binds its views and calls init with the
 * arguments, or with an empty Bundle when none were set. It runs onLazyLoad once, when the view
 * exists and the user-visible hint is true. Either onViewCreated or setUserVisibleHint can trigger
 * it, whichever comes last. onDestroyView resets both flags, so a recreated view loads again.
 */
package com.tellavik.suncar.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：布局、控件绑定、init(参数)，第一次显示时懒加载
 */
public abstract class NewBaseFragment extends Fragment {

    private Unbinder mUnbinder;
    private boolean mViewCreated;
    /**
     * Guards onLazyLoad against a second run while the same view is alive.
     */
    private boolean mLoaded;

    public abstract int setLayoutResourceId();

    /**
     * 控件绑定后调用，参数为 newInstance 放入的 arguments
     */
    protected abstract void init(Bundle arguments);

    /**
     * 页面第一次可见时调用一次
     */
    protected void onLazyLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutResourceId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs before mViewCreated is set, so onLazyLoad can rely on init having finished.
        init(getArguments() != null ? getArguments() : new Bundle());
        mViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        // Example: in a ViewPager the hint can turn true before the view is created; lazyLoad then
        // does nothing until onViewCreated calls it again.
        if (mViewCreated && getUserVisibleHint() && !mLoaded) {
            mLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewCreated = false;
        mLoaded = false;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
