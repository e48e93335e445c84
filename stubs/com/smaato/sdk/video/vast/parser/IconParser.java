// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.IconParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.ArrayList;
import java.util.List;

import app.util2.Helpers;
import app.vast.elements.IconChildHandler;

/**
 * Reads an industry Icon of a linear ad: its resources, view trackings and clicks (IconChildHandler picks each
 * child).
 */
public class IconParser implements XmlClassParser<Icon> {

    @Override
    public ParseResult<Icon> parse(RegistryXmlParser parser) {
        List<ParseError> errors = new ArrayList<>();
        List<StaticResource> staticResources = new ArrayList<>();
        List<String> iFrameResources = new ArrayList<>();
        List<String> htmlResources = new ArrayList<>();
        List<String> viewTrackings = new ArrayList<>();
        Icon.Builder builder = new Icon.Builder();
        parser.parseTags(new IconChildHandler(parser, staticResources, errors, iFrameResources, htmlResources,
                viewTrackings, builder), e -> Helpers.addParseError("Unable to parse tags in Icon", e, "Icon", errors));
        builder.setResources(staticResources, iFrameResources, htmlResources, viewTrackings);
        return new ParseResult<>(builder.build(), errors);
    }
}
