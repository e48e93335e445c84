// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public class MraidPresenterImpl {
    public com.smaato.sdk.richmedia.mraid.dataprovider.MraidJsProperties mraidJsProperties = new com.smaato.sdk.richmedia.mraid.dataprovider.MraidJsProperties();

    public Consumer<ResizeParams> resizeCallback;

    public OrientationManager orientationManager;

    public BiConsumer expandCallback;
}
