// Stand-in for the XLX voice-read ad SDK: the result of a voice ad load.
package com.xlx.speech.voicereadsdk.entrance;

public interface VoiceAdLoadListener {
    void onAdLoadSuccess(String data);

    void onAdLoadError(int errorCode, String errorMessage);
}
