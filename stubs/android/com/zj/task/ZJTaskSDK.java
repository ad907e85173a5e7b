// Stand-in for the zj task (CPA/CPL) SDK: init succeeds (posted); each task list is a placeholder fragment.
package com.zj.task;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ZJTaskSDK {

    public static void init(Context context, final ZJTaskConfig taskConfig) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (taskConfig.builder.initListener != null) {
                    taskConfig.builder.initListener.onInitSuccess();
                }
            }
        });
    }

    public static Fragment getCPAFragment(Context context) {
        return TaskFragment.of("CPA");
    }

    public static Fragment getCPLFragment(Context context) {
        return TaskFragment.of("CPL");
    }

    public static Fragment getHistoryFragment(Context context) {
        return TaskFragment.of("History");
    }

    /** A task list: a box with the list's name and the word AD. */
    public static class TaskFragment extends Fragment {

        static TaskFragment of(String name) {
            TaskFragment fragment = new TaskFragment();
            Bundle args = new Bundle();
            args.putString("name", name);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText(requireArguments().getString("name") + " AD");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(0xFF6A1B9A);
            return view;
        }
    }
}
