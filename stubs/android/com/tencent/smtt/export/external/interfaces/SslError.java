// Stand-in for the Tencent X5 web view: a certificate error.
package com.tencent.smtt.export.external.interfaces;

public class SslError {
}
