// Stand-in for the Turbo ad SDK (com.turbo.main): whether a loaded ad can be shown.
package com.turbo.main.tn;

public class MKAdStatus {
    private final boolean ready;

    MKAdStatus(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
