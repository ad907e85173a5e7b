// Stand-in for the Turbo ad SDK (com.turbo.main): the small ad a splash ad may leave behind (this stand-in leaves none).
package com.turbo.main.tn;

public class MKSplashEyeAd {
}
