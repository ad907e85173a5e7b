// Stand-in for the Tencent X5 web view: the handler of a certificate error (the web view refuses the page).
package com.tencent.smtt.export.external.interfaces;

/**
 * Empty here: it has no proceed or cancel, unlike the X5 handler.
 */
public class SslErrorHandler {
}
