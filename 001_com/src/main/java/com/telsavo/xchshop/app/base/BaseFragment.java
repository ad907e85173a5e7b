/*
 * Fragment base that inflates getLayoutId() in onCreateView and, once the view exists, runs
 * initView then initData. It keeps the host activity cast to A between onAttach and onDetach, plus
 * a main-thread Handler whose pending posts are dropped when the view is destroyed.
 */
package com.telsavo.xchshop.app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 *    desc   : Fragment 基类: inflates getLayoutId(), then runs initView() and initData()
 */
public abstract class BaseFragment<A extends FragmentActivity> extends Fragment implements View.OnClickListener {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Activity 对象, null while detached */
    private A mActivity;
    /** 根布局 */
    private View mView;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast is unchecked: a host that is not an A fails only where the typed value is used.
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        // Cleared so getAttachActivity gives null after detach.
        mActivity = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view to the container.
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mView is already set, so findViewById works inside initView.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        // Tied to the view: work from postDelayed is dropped when the view goes, even if the
        // fragment stays.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public A getAttachActivity() {
        return mActivity;
    }

    public <V extends View> V findViewById(int id) {
        // Before onCreateView mView is null, and this call throws.
        return mView.findViewById(id);
    }

    public Application getApplication() {
        return requireActivity().getApplication();
    }

    public Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(requireContext(), id);
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return mHandler.postDelayed(runnable, delayMillis);
    }

    @Override
    public void onClick(View view) {
    }
}
