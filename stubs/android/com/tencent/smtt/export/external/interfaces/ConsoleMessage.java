// Stand-in for the Tencent X5 web view: a message a page wrote to its console.
package com.tencent.smtt.export.external.interfaces;

public interface ConsoleMessage {
    String messageLevel();

    String message();

    String sourceId();

    int lineNumber();
}
