// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.RegistryXmlParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import android.util.Xml;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.exceptions.VastElementMissingException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Walks a VAST document with a pull parser. Each element is read by the element parser registered
 * under its tag name (parseClass), a text element by parseString, and an element's children by
 * parseTags, which hands each child's name to the caller's handler and skips what it leaves unread.
 */
public class RegistryXmlParser {
    public static int a;

    private final Map<String, XmlClassParser<?>> parsers = new HashMap<>();
    private XmlPullParser xml;

    public RegistryXmlParser() {
        parsers.put("Creative", new CreativeParser());
        parsers.put("UniversalAdId", new UniversalAdIdParser());
        parsers.put("StaticResource", new StaticResourceParser());
        parsers.put("Companion", new CompanionParser());
        parsers.put("CompanionAds", new CompanionAdsParser());
        parsers.put("VideoClicks", new VideoClicksParser());
        parsers.put("Icon", new IconParser());
        parsers.put("IconClicks", new IconClicksParser());
        parsers.put("VAST", new VastDocumentParser());
        parsers.put("Ad", new AdParser());
        parsers.put("InLine", new InLineParser());
        parsers.put("Wrapper", new WrapperParser());
        parsers.put("AdSystem", new AdSystemParser());
        parsers.put("Advertiser", new AdvertiserParser());
        parsers.put("Creatives", new CreativesParser());
        parsers.put("Linear", new LinearParser());
        parsers.put("MediaFiles", new MediaFilesParser());
        parsers.put("MediaFile", new MediaFileParser());
        parsers.put("TrackingEvents", new TrackingEventsParser());
        parsers.put("Tracking", new TrackingParser());
        parsers.put("AdParameters", new AdParametersParser());
        VastBeaconParser beaconParser = new VastBeaconParser();
        parsers.put("CompanionClickTracking", beaconParser);
        parsers.put("ClickThrough", beaconParser);
        parsers.put("ClickTracking", beaconParser);
        parsers.put("CustomClick", beaconParser);
        parsers.put("IconClickTracking", beaconParser);
    }

    /** Reads the document's root element, which must be named rootName, with its registered parser. */
    @SuppressWarnings("unchecked")
    public <T> ParseResult<T> parse(String document, String rootName) throws XmlPullParserException, IOException {
        xml = Xml.newPullParser();
        xml.setInput(new StringReader(document));
        xml.nextTag();
        if (!rootName.equalsIgnoreCase(xml.getName())) {
            throw new XmlPullParserException("Expected " + rootName + " but found " + xml.getName());
        }
        List<ParseResult<T>> results = new ArrayList<>(1);
        parseClass(rootName, (NonNullConsumer<ParseResult<T>>) results::add);
        return results.get(0);
    }

    /** The current element's attribute, or null. */
    public String attribute(String name) {
        return xml.getAttributeValue(null, name);
    }

    /** Reads the current element with the parser registered under name; an unknown one is skipped with an error. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void parseClass(String name, Object consumer) {
        XmlClassParser<?> parser = parsers.get(name);
        ParseResult<?> result;
        if (parser == null) {
            result = new ParseResult<>(null, Collections.singletonList(
                    ParseError.buildFrom(name, new VastElementMissingException("No parser for " + name))));
            skipToEnd(xml.getDepth());
        } else {
            result = parser.parse(this);
        }
        if (consumer instanceof NonNullConsumer) {
            ((NonNullConsumer) consumer).accept(result);
        } else {
            ((Consumer) consumer).accept(result);
        }
    }

    /** Reads the current element's text, trimmed. */
    public void parseString(Consumer<String> onValue, Consumer<Exception> onError) {
        int depth = xml.getDepth();
        String text;
        try {
            text = xml.nextText().trim();
        } catch (XmlPullParserException | IOException e) {
            skipToEnd(depth);
            onError.accept(e);
            return;
        }
        onValue.accept(text);
    }

    /** Hands the name of each child of the current element to onTag; a child that it leaves unread is skipped. */
    public void parseTags(Consumer<String> onTag, Consumer<Exception> onError) {
        int depth = xml.getDepth();
        try {
            for (int event = xml.next(); event != XmlPullParser.END_TAG || xml.getDepth() != depth; event = xml.next()) {
                if (event == XmlPullParser.END_DOCUMENT) {
                    throw new XmlPullParserException("Unexpected end of document in " + xml.getName());
                }
                if (event == XmlPullParser.START_TAG && xml.getDepth() == depth + 1) {
                    onTag.accept(xml.getName());
                    if (xml.getEventType() == XmlPullParser.START_TAG && xml.getDepth() == depth + 1) {
                        skipToEnd(depth + 1);
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            skipToEnd(depth);
            onError.accept(e);
        }
    }

    /** Moves to the end tag of the element at depth, or to the document's end. */
    private void skipToEnd(int depth) {
        try {
            int event = xml.getEventType();
            while (event != XmlPullParser.END_DOCUMENT && (event != XmlPullParser.END_TAG || xml.getDepth() != depth)) {
                event = xml.next();
            }
        } catch (XmlPullParserException | IOException ignored) {
            // a document that breaks off ends the walk: the callers have the errors so far
        }
    }
}
