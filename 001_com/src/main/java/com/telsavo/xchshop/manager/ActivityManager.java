/*
 * Tracks every activity of the app between its creation and its destruction, through the
 * application's lifecycle callbacks. Only the created and destroyed callbacks change the list; the
 * other five do nothing. finishAllActivities walks that list to close screens in bulk.
 */
package com.telsavo.xchshop.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *    desc   : Activity 管理类: keeps the live activities of the app
 */
public final class ActivityManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Created eagerly with the class, so getInstance never returns null.
     */
    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> mActivities = new ArrayList<>();
    private Application mApplication;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * Call this once, at app start, before getApplication or the tracking are relied on. Until
     * then mApplication is null and no activity is recorded.
     */
    public void init(Application application) {
        mApplication = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Application getApplication() {
        return mApplication;
    }

    /** Finishes every live activity except those of the given classes. */
    @SafeVarargs
    public final void finishAllActivities(Class<? extends Activity>... keep) {
        List<Class<? extends Activity>> kept = Arrays.asList(keep);
        // Walks a copy, so the loop is unaffected if mActivities changes while it runs. With no
        // arguments every tracked activity is finished.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // contains compares exact classes, so a subclass of a kept class is still finished.
            // Activities already finishing are skipped.
            if (!kept.contains(activity.getClass()) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The list stays in creation order. An activity is removed only when its onDestroy
        // arrives.
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
