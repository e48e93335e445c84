// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.mraid.interactor;

import java.util.List;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import android.graphics.Rect;

public class MraidInteractor {

    public static class Callback {
        public void processCurrentPositionChange(Rect rect) {
        }

        public void processOrientationPropertiesChange(MraidOrientationProperties mraidOrientationProperties) {
        }

        public void processError(String text1, String text2) {
        }

        public void processMaxSizeChange(Rect rect) {
        }

        public void processCurrentAppOrientationChange(MraidAppOrientation mraidAppOrientation) {
        }

        public void processSupportedFeatures(List<?> list) {
        }

        public void processViewableChange(Boolean booleanValue) {
        }

        public void processPlayVideo(String text) {
        }

        public void processLocationPropertiesChange(MraidLocationProperties mraidLocationProperties) {
        }

        public void processPlacementType(Object value) {
        }

        public void processOpen(String text) {
        }

        public void processDefaultPositionChange(Rect rect) {
        }

        public void processScreenSizeChange(Rect rect) {
        }

        public void processAudioVolumeChange(MraidAudioVolumeLevel mraidAudioVolumeLevel) {
        }

        public void processStateChange(Object value) {
        }

        public void processExposureChange(MraidExposureProperties mraidExposureProperties) {
        }
    }
}
