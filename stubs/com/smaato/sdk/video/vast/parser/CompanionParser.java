// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.CompanionParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;
import java.util.List;

import app.vast.elements.CompanionChildHandler;
import app.vast.elements.CompanionErrorHandler;

/**
 * Reads a Companion: its resources, alt text, click-through and click trackings (CompanionChildHandler picks each
 * child).
 */
public class CompanionParser implements XmlClassParser<Companion> {

    @Override
    public ParseResult<Companion> parse(RegistryXmlParser parser) {
        List<ParseError> errors = new ArrayList<>();
        List<StaticResource> staticResources = new ArrayList<>();
        List<String> iFrameResources = new ArrayList<>();
        List<String> htmlResources = new ArrayList<>();
        List<VastBeacon> clickTrackings = new ArrayList<>();
        Companion.Builder builder = new Companion.Builder();
        parser.parseTags(new CompanionChildHandler(parser, staticResources, errors, iFrameResources, htmlResources,
                builder, clickTrackings), new CompanionErrorHandler(errors));
        builder.setResources(staticResources, iFrameResources, htmlResources);
        builder.setCompanionClickTrackings(clickTrackings);
        return new ParseResult<>(builder.build(), errors);
    }
}
