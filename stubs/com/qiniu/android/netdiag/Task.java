// Stand-in for com.qiniu.android.netdiag.Task of the Qiniu network-diagnosis library (not on any registry).
package com.qiniu.android.netdiag;

public interface Task {
    void stop();
}
