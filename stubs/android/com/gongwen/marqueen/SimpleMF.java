// Stand-in for marqueen (com.gongwen.marqueen): makes one line of text per item for a SimpleMarqueeView.
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SimpleMF<E> {
    private final Context context;
    private final List<E> data = new ArrayList<>();
    SimpleMarqueeView<E> marqueeView;

    public SimpleMF(Context context) {
        this.context = context;
    }

    public void setData(List<E> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        if (marqueeView != null) {
            marqueeView.showLines();
        }
    }

    List<TextView> createLines() {
        List<TextView> lines = new ArrayList<>();
        for (E item : data) {
            TextView line = new TextView(context);
            line.setText(String.valueOf(item));
            line.setSingleLine(true);
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            lines.add(line);
        }
        return lines;
    }
}
