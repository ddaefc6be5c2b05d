package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.ContextWrapper;

/** Plain stand-in for the ad SDK's plug-in context: the app's context as it is. */
public class xj_2 extends ContextWrapper {
    public xj_2(Context base) {
        super(base);
    }
}
