// Stand-in for com.qiniu.android.netdiag.Output of the Qiniu network-diagnosis library (not on any registry).
package com.qiniu.android.netdiag;

public interface Output {
    void write(String line);
}
