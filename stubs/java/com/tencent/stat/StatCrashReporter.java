// Stand-in for com.tencent.stat.StatCrashReporter (Tencent MTA crash reports, not served by any
// registry): installs no handler and reports nothing.
package com.tencent.stat;

import android.content.Context;

public class StatCrashReporter {
    private static final StatCrashReporter INSTANCE = new StatCrashReporter();

    public static StatCrashReporter getStatCrashReporter(Context context) {
        return INSTANCE;
    }

    public void setJavaCrashHandlerStatus(boolean enabled) {
    }

    public void setJniNativeCrashStatus(boolean enabled) {
    }
}
