/*
 * Each test hands a fragment to RegistryXmlParser.parse along with the element name to start from,
 * and reads back the built model (value) and the problems met (errors), each error named after
 * what was rejected, such as creativeType or uri. Fragments mix handled, unhandled and malformed
 * children, so one parse covers all three paths. The assertions on errors pin exactly how many
 * pieces were rejected.
 */
package app.vast.elements

import android.app.Application
import com.smaato.sdk.video.vast.model.Companion
import com.smaato.sdk.video.vast.model.Creative
import com.smaato.sdk.video.vast.model.Icon
import com.smaato.sdk.video.vast.model.Linear
import com.smaato.sdk.video.vast.model.StaticResource
import com.smaato.sdk.video.vast.model.VastDocument
import com.smaato.sdk.video.vast.model.VideoClicks
import com.smaato.sdk.video.vast.parser.RegistryXmlParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The VAST element parsers through the SDK's own child handlers (CreativeTagConsumer, CompanionChildHandler,
 * IconChildHandler, VideoClicksChildHandler): a creative's id and UniversalAdId, a companion's and an icon's resources,
 * alt text, trackings and clicks read from the document, a resource of a kind that shows nothing and an address that
 * holds markup left out with their errors, unknown elements skipped; a whole VAST document: an InLine ad with its
 * creative's Linear (duration, media file, tracking events) and a Wrapper pointing at another document.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VastCompanionParseTest {

    @Test
    fun aCreativesCompanionAdsAreReadWithTheirResourcesAndClicks() {
        val document = """
            <Creative id="creative-1">
            <UniversalAdId idRegistry="ad-id.org">MIX-0001</UniversalAdId>
            <CompanionAds>
              <Companion width="300" height="250">
                <StaticResource creativeType="image/png"><![CDATA[ https://ads.example/end-card.png ]]></StaticResource>
                <HTMLResource><![CDATA[<p>Mix now</p>]]></HTMLResource>
                <AltText>Open the mixer</AltText>
                <AdParameters xmlEncoded="false"><![CDATA[deck=A]]></AdParameters>
                <TrackingEvents><Tracking event="creativeView">https://ads.example/view</Tracking></TrackingEvents>
                <Extensions><Extension type="x"><Note>kept out</Note></Extension></Extensions>
                <CompanionClickThrough>https://ads.example/go</CompanionClickThrough>
                <CompanionClickTracking>https://ads.example/track-1</CompanionClickTracking>
                <CompanionClickTracking>https://ads.example/track-2</CompanionClickTracking>
              </Companion>
              <Companion>
                <StaticResource creativeType="video/ogg">https://ads.example/clip.ogg</StaticResource>
                <IFrameResource>https://ads.example/frame.html</IFrameResource>
              </Companion>
            </CompanionAds>
            </Creative>
        """.trimIndent()

        // One parse covers the creative's attributes, its UniversalAdId and both companions, so
        // the error list at the end counts rejections from the whole fragment.
        val result = RegistryXmlParser().parse<Creative>(document, "Creative")

        assertEquals("creative-1", result.value.id())
        // idRegistry comes from the attribute and idValue from the element text; joining them
        // checks both in one assertion, here "ad-id.org MIX-0001".
        assertEquals("ad-id.org MIX-0001", result.value.universalAdId().run { "$idRegistry $idValue" })
        // companionAds comes back untyped, so each item is cast; destructuring takes the two
        // Companion elements in document order.
        val (first, second) = (result.value.companionAds() as List<*>).map { it as Companion }
        assertEquals(listOf("https://ads.example/end-card.png"), first.staticResources.map { it.uri })
        // The creativeType attribute "image/png" is mapped to the IMAGE constant rather than kept
        // as a string.
        assertEquals(StaticResource.CreativeType.IMAGE, first.staticResources[0].creativeType)
        assertEquals(listOf("<p>Mix now</p>"), first.htmlResources)
        assertEquals("Open the mixer", first.altText)
        // xmlEncoded="false" is read as a value that prints as false beside the parameters text
        // deck=A.
        assertEquals("deck=A false", first.adParameters.run { "$parameters $xmlEncoded" })
        assertEquals(listOf("creativeView https://ads.example/view"), first.trackingEvents.map { "${it.event} ${it.url}" })
        // CompanionClickThrough follows the Extensions block, so finding it shows the parser
        // stepped over that unhandled element and its Note child.
        assertEquals("https://ads.example/go", first.companionClickThrough)
        assertEquals(listOf("https://ads.example/track-1", "https://ads.example/track-2"), first.companionClickTrackings.map { it.uri })
        // The second companion's only StaticResource has creativeType video/ogg, and it is left
        // out entirely, leaving an empty list.
        assertEquals(emptyList<StaticResource>(), second.staticResources)
        // The IFrameResource beside the dropped resource is still kept, so one rejected child does
        // not cost the companion its other resources.
        assertEquals(listOf("https://ads.example/frame.html"), second.iFrameResources)
        // Exactly one error, named creativeType, comes from the ogg resource; the image/png
        // resource and the Extensions block add none.
        assertEquals(listOf("creativeType"), result.errors.map { it.name })
    }

    @Test
    fun videoClicksKeepTheirAddressesAndSkipABrokenOne() {
        val document = """
            <VideoClicks>
              <ClickThrough id="store">https://ads.example/store</ClickThrough>
              <ClickTracking>https://ads.example/click-1</ClickTracking>
              <ClickTracking><b>not an address</b></ClickTracking>
              <CustomClick id="menu">https://ads.example/menu</CustomClick>
            </VideoClicks>
        """.trimIndent()

        val result = RegistryXmlParser().parse<VideoClicks>(document, "VideoClicks")

        // ClickThrough yields a single object with a uri, while ClickTracking and CustomClick
        // yield lists.
        assertEquals("https://ads.example/store", result.value.clickThrough.uri)
        // The ClickTracking holding a <b> element instead of text is dropped, so one of the two
        // remains; that drop is the one error, named uri.
        assertEquals(listOf("https://ads.example/click-1"), result.value.clickTrackings.map { it.uri })
        assertEquals(listOf("https://ads.example/menu"), result.value.customClicks.map { it.uri })
        assertEquals(listOf("uri"), result.errors.map { it.name })
        // An empty VideoClicks element still parses; its missing ClickThrough comes back as null
        // instead of failing the parse.
        assertNull(RegistryXmlParser().parse<VideoClicks>("<VideoClicks/>", "VideoClicks").value.clickThrough)
    }

    @Test
    fun anIconKeepsItsResourceViewTrackingAndClicks() {
        val document = """
            <Icon program="AdChoices" width="20" height="20">
              <StaticResource creativeType="application/x-javascript">https://ads.example/icon.js</StaticResource>
              <IconViewTracking>https://ads.example/icon-view</IconViewTracking>
              <IconClicks>
                <IconClickThrough>https://ads.example/about</IconClickThrough>
                <IconClickTracking>https://ads.example/icon-click</IconClickTracking>
              </IconClicks>
            </Icon>
        """.trimIndent()

        val result = RegistryXmlParser().parse<Icon>(document, "Icon")

        // "application/x-javascript" maps to JAVASCRIPT; single() also fails the test if more than
        // one resource were read.
        assertEquals(StaticResource.CreativeType.JAVASCRIPT, result.value.staticResources.single().creativeType)
        assertEquals(listOf("https://ads.example/icon-view"), result.value.iconViewTrackings)
        assertEquals("https://ads.example/about", result.value.iconClicks.iconClickThrough)
        assertEquals(listOf("https://ads.example/icon-click"), result.value.iconClicks.iconClickTrackings.map { it.uri })
        // No error arises anywhere in the icon, including the nested IconClicks block.
        assertEquals(emptyList<Any>(), result.errors)
    }

    @Test
    fun aVastDocumentsInLineAdKeepsItsMediaFileAndTrackingEvents() {
        val document = """
            <VAST version="4.1">
              <Error>https://ads.example/error?code=[ERRORCODE]</Error>
              <Ad id="ad-1" sequence="1">
                <InLine>
                  <AdSystem version="2.0">MixAds</AdSystem>
                  <AdTitle>Mix now</AdTitle>
                  <Advertiser>Deck Store</Advertiser>
                  <Impression><![CDATA[https://ads.example/impression]]></Impression>
                  <Extensions><Extension type="x">kept out</Extension></Extensions>
                  <Creatives>
                    <Creative id="linear-1">
                      <Linear>
                        <Duration>00:00:15</Duration>
                        <TrackingEvents>
                          <Tracking event="start">https://ads.example/start</Tracking>
                          <Tracking event="progress" offset="00:00:05">https://ads.example/five</Tracking>
                          <Tracking event="complete">https://ads.example/complete</Tracking>
                        </TrackingEvents>
                        <MediaFiles>
                          <MediaFile delivery="progressive" type="video/mp4" width="640" height="360">
                            https://ads.example/clip.mp4
                          </MediaFile>
                          <MediaFile delivery="progressive" type="video/mp4"><b>no address</b></MediaFile>
                        </MediaFiles>
                      </Linear>
                    </Creative>
                  </Creatives>
                </InLine>
              </Ad>
              <Ad id="ad-2">
                <Wrapper>
                  <VASTAdTagURI>https://ads.example/next.xml</VASTAdTagURI>
                  <Creatives><Creative id="wrapped"/></Creatives>
                </Wrapper>
              </Ad>
            </VAST>
        """.trimIndent()

        val result = RegistryXmlParser().parse<VastDocument>(document, "VAST")

        assertEquals("4.1", result.value.version)
        // The [ERRORCODE] placeholder is kept verbatim; parsing does not expand it.
        assertEquals(listOf("https://ads.example/error?code=[ERRORCODE]"), result.value.errors)
        // ads holds both Ad elements in document order, the InLine one first and the Wrapper one
        // second.
        val (inLineAd, wrapperAd) = result.value.ads
        val inLine = inLineAd.inLine
        // AdSystem's version comes from its attribute and its name from the text, giving "MixAds
        // 2.0"; the Ad's sequence attribute is not checked.
        assertEquals("ad-1 MixAds 2.0 Deck Store Mix now", "${inLineAd.id} ${inLine.adSystem.name} ${inLine.adSystem.version} ${inLine.advertiser.name} ${inLine.adTitle}")
        assertEquals(listOf("https://ads.example/impression"), inLine.impressions)
        val linear = inLine.creatives.single().linear() as Linear
        assertEquals("00:00:15", linear.duration)
        assertEquals(listOf("https://ads.example/clip.mp4 video/mp4"), linear.mediaFiles.map { "${it.url} ${it.type}" })
        // offset is read only where the Tracking element has one, so start and complete carry
        // null.
        assertEquals(
            listOf("start null https://ads.example/start", "progress 00:00:05 https://ads.example/five", "complete null https://ads.example/complete"),
            linear.trackingEvents.map { "${it.event} ${it.offset} ${it.url}" })
        // An Ad with a Wrapper has no InLine, so inLine is null for it.
        assertNull(wrapperAd.inLine)
        assertEquals("https://ads.example/next.xml", wrapperAd.wrapper.vastAdTagUri)
        assertEquals(listOf("wrapped"), wrapperAd.wrapper.creatives.map { it.id() })
        // Unlike the broken ClickTracking above, the broken MediaFile and the InLine's Extensions
        // block leave the error list empty.
        assertEquals(emptyList<Any>(), result.errors)
    }
}
