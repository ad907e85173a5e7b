// Stand-in for SingleClick (cc.taylorzhang.singleclick): drops repeated clicks on a view within an interval.
package cc.taylorzhang.singleclick;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class SingleClickUtil {
    /** Default interval between two clicks that both count, in ms. */
    private static final int DEFAULT_INTERVAL = 500;
    /** Time of the last click that counted, per view. */
    private static final Map<View, Long> lastClicks = new WeakHashMap<>();

    private SingleClickUtil() {
    }

    public interface OnSingleClickListener extends View.OnClickListener {
        void onSingleClick(View view);

        @Override
        default void onClick(View v) {
            onSingleClick(v);
        }
    }

    public static void onSingleClick(View view, View.OnClickListener listener) {
        onSingleClick(view, DEFAULT_INTERVAL, listener);
    }

    public static void onSingleClick(View view, int interval, View.OnClickListener listener) {
        view.setOnClickListener(v -> determineTriggerSingleClick(v, interval, listener));
    }

    /** For a click that has already happened: runs the listener unless the view counted a click within the interval. */
    public static void determineTriggerSingleClick(View view, View.OnClickListener listener) {
        determineTriggerSingleClick(view, DEFAULT_INTERVAL, listener);
    }

    public static void determineTriggerSingleClick(View view, int interval, View.OnClickListener listener) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(view);
        if (last != null && now - last < interval) {
            return;
        }
        lastClicks.put(view, now);
        listener.onClick(view);
    }
}
