// Stand-in for the Tencent X5 web view: why a resource failed to load.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    int getErrorCode();

    CharSequence getDescription();
}
