/*
 * Converts dp to whole pixels by scaling with the display density and rounding, so 3 dp at density
 * 1.5 gives 5.
 */
package com.evvotix.winlipstick4.app.util;

import android.content.Context;

public final class AppUtils {
    private AppUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
