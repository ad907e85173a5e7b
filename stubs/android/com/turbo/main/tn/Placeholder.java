// Stand-in for the Turbo ad SDK (com.turbo.main): the plain view every stand-in ad shows.
package com.turbo.main.tn;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

final class Placeholder {
    /** How long a splash or reward ad stays on screen, in ms. */
    static final long SHOW_TIME = 3000;

    private Placeholder() {
    }

    static TextView create(Context context) {
        TextView ad = new TextView(context);
        ad.setText("AD");
        ad.setTextSize(28);
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(0xFF546E7A);
        return ad;
    }
}
