// Stand-in for the XLX voice-read ad SDK: its ad manager; a voice ad loads at once (posted) and,
// shown, plays through: shown, then (posted) rewarded with the slot's media extra, and closed.
package com.xlx.speech.voicereadsdk.entrance;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xlx.speech.voicereadsdk.bean.AdSlot;

public class SpeechVoiceSdk {

    private static final SpeechVoiceSdk MANAGER = new SpeechVoiceSdk();

    /** The error a show gets when no ad is loaded. */
    public static final int NO_AD = 1;

    /** The slot of the loaded ad, until it is shown. */
    public AdSlot loaded;

    public static SpeechVoiceSdk getAdManger() {
        return MANAGER;
    }

    public void loadVoiceAd(Context context, final AdSlot slot, final VoiceAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = slot;
                listener.onAdLoadSuccess(slot.resourceId);
            }
        });
    }

    public void showVoiceAd(Context context, final VoiceAdListener listener) {
        final AdSlot slot = loaded;
        loaded = null;
        if (slot == null) {
            listener.onAdError(NO_AD);
            return;
        }
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVerify(slot.resourceId, "1", slot.mediaExtra == null ? "" : slot.mediaExtra);
                listener.onAdClose();
            }
        });
    }
}
