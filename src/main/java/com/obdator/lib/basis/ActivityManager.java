package com.obdator.lib.basis;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive (BaseActivity adds itself in onCreate and removes itself in
 * onDestroy), so that a whole stack can be closed at once.
 */
public final class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every live activity except those of the given class. */
    public synchronized void finishAllButNotClass(Class<?> keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != keep && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
