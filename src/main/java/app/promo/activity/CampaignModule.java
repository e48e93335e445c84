/*
 * Turns the promo configuration JSON into a running promo controller. convert first decodes the
 * top-level segments. parseCampaigns then decodes campaigns together with the placements,
 * templates, segments and limits they link to by id, resolves those links and builds one typed
 * campaign per entity. The campaign-to-promo mapper turns that list into promos for
 * PromoControllerImpl. All decoding goes through the shared codec field, and any failure along the
 * way is logged with the whole JSON and rethrown as IllegalArgumentException. convert also
 * subscribes to activity lifecycle events, so each newly created promo activity receives the same
 * dependencies the controller was built with.
 */
package app.promo.activity;

import s.a.f.j.b.mapper.CampaignMapper;
import s.a.f.j.b.mapper.LanviTecTemplateMapper;
import s.a.f.j.b.mapper.ExternalCampaignMapper;
import s.a.f.j.b.mapper.LimitMapper;
import s.a.f.j.b.mapper.PlacementMapper;
import s.a.f.j.b.mapper.RateRequestCampaignMapper;
import s.a.f.j.b.mapper.SegmentMapper;
import s.a.f.j.b.mapper.SimpleCampaignMapper;
import s.a.f.j.b.mapper.SubscriptionCampaignMapper;
import app.campaign.model.CampaignData;
import app.campaign.model.CampaignResponse;
import app.campaign.model.CampaignStatus;
import app.campaign.model.CampaignType;
import app.campaign.model.TargetUsers;
import app.campaign.model.types.LanviTecCampaign;
import app.campaign.model.types.CustomCampaign;
import app.campaign.model.types.ExternalCampaign;
import app.campaign.model.types.InterstitialCampaign;
import app.campaign.model.types.NotificationCampaign;
import app.campaign.model.types.RateRequestCampaign;
import app.campaign.model.types.RateRequestNativeCampaign;
import app.campaign.model.types.SubscriptionCampaign;
import app.limit.Limit;
import app.limit.LimitType;
import app.placement.PlacementData;
import s.a.f.j.a.a.e.placement.FixedSetPlacement;
import s.a.f.j.a.a.e.placement.RepeatedPlacement;
import s.a.f.j.a.a.segment.Segment;
import app.promo.core.ComponentHolder;
import app.promo.core.CoreComponents;
import app.promo.dependencies.app.AppDependencies;
import app.promo.flow.PromoControllerImpl;
import promo.mapper.CampaignToPromoMapper;
import app.logging.Logger2;
import app.modules.pipe.ModuleProcessor;
import app.util2.Helpers;

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity;
import com.dradario.custompromos.config.entities.data.campaign.types.LanviTecCampaignEntity;
import com.dradario.custompromos.config.entities.data.campaign.types.CustomCampaignEntity;
import com.dradario.custompromos.config.entities.data.campaign.types.ExternalCampaignEntity;
import com.dradario.custompromos.config.entities.data.campaign.types.InterstitialCampaignEntity;
import com.dradario.custompromos.config.entities.data.campaign.types.NotificationCampaignEntity;
import com.dradario.custompromos.config.entities.data.campaign.types.RateRequestCustomCampaignEntity;
import com.dradario.custompromos.config.entities.data.campaign.types.SubscriptionCampaignEntity;
import com.dradario.custompromos.config.entities.data.limit.LimitEntity;
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity;
import com.dradario.custompromos.config.entities.data.placement.PlacementEntity;
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity;
import com.dradario.custompromos.config.entities.data.placement.types.FixedSetPlacementEntity;
import com.dradario.custompromos.config.entities.data.placement.types.RepeatedPlacementEntity;
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity;
import com.dradario.custompromos.config.entities.data.segment.SegmentEntity;
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.SerializationException;

import org.json.JSONException;
import org.json.JSONObject;

import z.p.q;
import z.p.r_2;
import z.v.c.f0;
import z.v.c.k;
import kotlin.reflect.KTypeProjection;

public final class CampaignModule extends ModuleProcessor {

    /**
     * Shared decoder for every JSON array read in this class; each call pairs it with a List
     * serializer for the entity class being read.
     */
    public final kotlinx.serialization.json.Json codec;
    /**
     * Used only by parseSegments for the top-level segment list; segments linked from campaigns go
     * through the segment mapper held inside campaignMapper instead.
     */
    public final SegmentMapper segmentMapper;
    /**
     * Supplies the placement, segment and limit mappers, the logger, log and mapCampaign that
     * parseCampaigns uses while building campaigns.
     */
    public final CampaignMapper campaignMapper;
    /**
     * Used once per convert call to turn the parsed campaigns into promos, given the app
     * dependencies.
     */
    public final CampaignToPromoMapper campaignToPromoMapper;

    /**
     * Stores the four collaborators unchanged; convert and the two parse methods read them on
     * every call.
     */
    public CampaignModule(kotlinx.serialization.json.Json jsonParser, SegmentMapper segmentMapper, CampaignMapper campaignMapper,
                          CampaignToPromoMapper campaignToPromoMapper) {
        super();
        k.g(jsonParser, "jsonParser");
        k.g(segmentMapper, "segmentMapper");
        k.g(campaignMapper, "campaignMapper");
        k.g(campaignToPromoMapper, "campaignToPromoMapper");
        this.codec = jsonParser;
        this.segmentMapper = segmentMapper;
        this.campaignMapper = campaignMapper;
        this.campaignToPromoMapper = campaignToPromoMapper;
    }

    @Override
    public Callable createDependencies(Callable provider) {
        k.g(provider, "provider");
        // convert casts its holder to AppDependencies, which this callable produces.
        return new ProviderCallable(provider);
    }

    @Override
    public Object convert(JSONObject json, ComponentHolder holder) {
        // The holder must be the AppDependencies produced by ProviderCallable from
        // createDependencies. The cast sits before the try block, so a holder of another type
        // throws ClassCastException without the log entry or the IllegalArgumentException wrapping
        // below.
        AppDependencies dependencies = (AppDependencies) holder;
        k.g(json, "json");
        k.g(dependencies, "dependencies");
        Logger2 logger = dependencies.coreComponents().logger();
        // Anything thrown in this block ends in the catch below. That includes JSONException for a
        // missing array, SerializationException from decoding, ClassCastException from an entity
        // of the wrong subclass and NoWhenBranchMatchedException from an unknown enum ordinal.
        try {
            // The top-level segments are decoded separately from the ones parseCampaigns resolves
            // for campaign links, so the "segments" array is read and mapped twice per call.
            List<Segment> segments = this.parseSegments(json);
            List<CampaignResponse> campaigns = this.parseCampaigns(json);
            // mapCampaigns receives only campaigns that parsed; campaigns whose type-specific
            // mapping returned null were already dropped in parseCampaigns.
            List promos = this.campaignToPromoMapper.mapCampaigns(campaigns, dependencies);
            // Hands the dependencies to every promo activity once it has been created
            dependencies.coreComponents().activityState().filter(CreatedPromoActivityFilter.instance).map(PromoActivityMapper.INSTANCE)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new PromoActivityConsumer(dependencies), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            // The controller gets the promos, the top-level segments and the analytics, prefs,
            // app-info, activity-state and billing collaborators, all from the same dependencies
            // the subscription above was given.
            CoreComponents coreComponents = dependencies.coreComponents();
            return new PromoControllerImpl(promos, coreComponents.analyticsSender(), logger, coreComponents.prefsFactory(), coreComponents.appInfoProvider(), coreComponents.activityState(), dependencies.billingController(), segments);
        } catch (Throwable throwable) {
            // The message embeds the whole input JSON so the failing configuration shows up in the
            // log, and the original throwable is kept as the cause of the rethrown exception.
            StringBuilder message = Helpers.newBuilderWithString("Can't parse campaigns. Json: ");
            message.append(json);
            logger.error("CampaignModule", message.toString());
            throw new IllegalArgumentException("Can't parse campaigns", throwable);
        }
    }

    /**
     * Builds campaigns from five top-level arrays: "campaigns", "ad-placements",
     * "promo-templates", "segments" and "limits". Each must be present, since getJSONArray throws
     * JSONException otherwise. A link to an unknown id is logged and dropped without failing its
     * campaign, while an unknown enum ordinal or an entity of the wrong subclass throws. The
     * result keeps the order of the "campaigns" array, minus campaigns whose type-specific mapping
     * returned null.
     */
    public final List<CampaignResponse> parseCampaigns(JSONObject jsonObject) throws SerializationException, JSONException {
        kotlinx.serialization.json.Json campaignsParser = this.codec;
        // Each array is turned back into a string so the codec can decode it as a List of the
        // matching entity type.
        String campaignsJson = jsonObject.getJSONArray("campaigns").toString();
        k.f(campaignsJson, "jsonObject.getJSONArray(\u2026yEntitiesList).toString()");
        kotlinx.serialization.modules.SerializersModule serializersModule = campaignsParser.getSerializersModule();
        KTypeProjection.Companion projections = KTypeProjection.Companion;
        // The whole array is decoded in one call, so a single malformed campaign makes the entire
        // parse throw SerializationException.
        List<CampaignEntity> campaignEntities = (List) campaignsParser.decodeFromString(x.a.b0.b.a_2.H1(serializersModule, f0.e(List.class, projections.invariant(f0.d(CampaignEntity.class)))), campaignsJson);
        kotlinx.serialization.json.Json placementsParser = this.codec;
        String placementsJson = jsonObject.getJSONArray("ad-placements").toString();
        k.f(placementsJson, "jsonObject.getJSONArray(\u2026yEntitiesList).toString()");
        List<PlacementEntity> placementEntities = (List) placementsParser.decodeFromString(x.a.b0.b.a_2.H1(placementsParser.getSerializersModule(), f0.e(List.class, projections.invariant(f0.d(PlacementEntity.class)))), placementsJson);
        kotlinx.serialization.json.Json templatesParser = this.codec;
        String templatesJson = jsonObject.getJSONArray("promo-templates").toString();
        k.f(templatesJson, "jsonObject.getJSONArray(\u2026yEntitiesList).toString()");
        List<PromoTemplateEntity> promoTemplateEntities = (List) templatesParser.decodeFromString(x.a.b0.b.a_2.H1(templatesParser.getSerializersModule(), f0.e(List.class, projections.invariant(f0.d(PromoTemplateEntity.class)))), templatesJson);
        kotlinx.serialization.json.Json segmentsParser = this.codec;
        String segmentsJson = jsonObject.getJSONArray("segments").toString();
        k.f(segmentsJson, "jsonObject.getJSONArray(\u2026yEntitiesList).toString()");
        List<SegmentEntity> segmentEntities = (List) segmentsParser.decodeFromString(x.a.b0.b.a_2.H1(segmentsParser.getSerializersModule(), f0.e(List.class, projections.invariant(f0.d(SegmentEntity.class)))), segmentsJson);
        kotlinx.serialization.json.Json limitsParser = this.codec;
        String limitsJson = jsonObject.getJSONArray("limits").toString();
        k.f(limitsJson, "jsonObject.getJSONArray(\u2026yEntitiesList).toString()");
        List<LimitEntity> limitEntities = (List) limitsParser.decodeFromString(x.a.b0.b.a_2.H1(limitsParser.getSerializersModule(), f0.e(List.class, projections.invariant(f0.d(LimitEntity.class)))), limitsJson);
        CampaignMapper mapper = this.campaignMapper;
        Objects.requireNonNull(mapper);
        k.g(campaignEntities, "campaignEntities");
        k.g(placementEntities, "placementEntities");
        k.g(promoTemplateEntities, "promoTemplateEntities");
        k.g(segmentEntities, "segmentEntities");
        k.g(limitEntities, "limitEntities");
        // Campaigns refer to placements, templates, segments and limits by id
        int placementsCapacity = x.a.b0.b.a_2.k1(x.a.b0.b.a_2.S(placementEntities, 10));
        if (placementsCapacity < 16) {
            placementsCapacity = 16;
        }
        LinkedHashMap placementsById = new LinkedHashMap(placementsCapacity);
        for (Object element : placementEntities) {
            PlacementEntity placementEntity = (PlacementEntity) element;
            // A later entity with an id already seen replaces the earlier one, so with duplicate
            // ids the last entry in the array wins; the template, segment and limit maps behave
            // the same way.
            placementsById.put(placementEntity.getId(), element);
        }
        int templatesCapacity = x.a.b0.b.a_2.k1(x.a.b0.b.a_2.S(promoTemplateEntities, 10));
        if (templatesCapacity < 16) {
            templatesCapacity = 16;
        }
        // Templates are not resolved in this loop; the whole map goes to mapCampaign for the types
        // that build from a template.
        Map templatesById = new LinkedHashMap(templatesCapacity);
        for (Object element : promoTemplateEntities) {
            PromoTemplateEntity promoTemplateEntity = (PromoTemplateEntity) element;
            templatesById.put(promoTemplateEntity.getId(), element);
        }
        int segmentsCapacity = x.a.b0.b.a_2.k1(x.a.b0.b.a_2.S(segmentEntities, 10));
        if (segmentsCapacity < 16) {
            segmentsCapacity = 16;
        }
        LinkedHashMap segmentsById = new LinkedHashMap(segmentsCapacity);
        for (Object element : segmentEntities) {
            SegmentEntity segmentEntity = (SegmentEntity) element;
            segmentsById.put(segmentEntity.getId(), element);
        }
        int limitsCapacity = x.a.b0.b.a_2.k1(x.a.b0.b.a_2.S(limitEntities, 10));
        if (limitsCapacity < 16) {
            limitsCapacity = 16;
        }
        LinkedHashMap limitsById = new LinkedHashMap(limitsCapacity);
        for (Object element : limitEntities) {
            LimitEntity limitEntity = (LimitEntity) element;
            limitsById.put(limitEntity.getId(), element);
        }
        // Receives only the non-null campaigns built in the loop, in the order of
        // campaignEntities.
        ArrayList campaigns = new ArrayList();
        for (CampaignEntity campaignEntity : campaignEntities) {
            // Stays null only when the type-specific mapping below returns null, which drops this
            // campaign.
            Object campaign = null;
            // Missing placement or segment links are only logged and the campaign is still built;
            // missing limit links are not logged at all.
            if (campaignEntity.getPlacementLinks() == null) {
                StringBuilder message = Helpers.newBuilderWithString("Placements are not specified for campaign with id '");
                message.append(campaignEntity.getId());
                message.append('\'');
                mapper.log(message.toString());
            }
            if (campaignEntity.getSegmentLinks() == null) {
                StringBuilder message = Helpers.newBuilderWithString("Segments are not specified for campaign with id '");
                message.append(campaignEntity.getId());
                message.append('\'');
                mapper.log(message.toString());
            }
            // Null link lists fall back to q.a so the three loops below can iterate without null
            // checks.
            Iterable placementLinks = campaignEntity.getPlacementLinks();
            if (placementLinks == null) {
                placementLinks = q.a;
            }
            Iterable segmentLinks = campaignEntity.getSegmentLinks();
            if (segmentLinks == null) {
                segmentLinks = q.a;
            }
            Iterable limitLinks = campaignEntity.getLimitLinks();
            if (limitLinks == null) {
                limitLinks = q.a;
            }
            String id = campaignEntity.getId();
            String name = campaignEntity.getName();
            String slug = campaignEntity.getSlug();
            // Status is chosen by ordinal: 0 gives RUNNING, 1 SUSPENDED and 2 ARCHIVED, so an
            // entity status with ordinal 1 becomes SUSPENDED. Any other ordinal leaves null and
            // throws NoWhenBranchMatchedException, which fails the whole parse.
            int ordinal = campaignEntity.getStatus().ordinal();
            CampaignStatus entityStatus = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : CampaignStatus.ARCHIVED : CampaignStatus.SUSPENDED : CampaignStatus.RUNNING;
            if (entityStatus == null) {
                throw new NoWhenBranchMatchedException();
            }
            CampaignType campaignType;
            // The type ordinal picks the campaign type, from 0 INTERSTITIAL to 7 NOTIFICATION. The
            // same ordinal drives the switch that builds the typed campaign further down, so both
            // switches must keep the same order.
            switch (campaignEntity.getType().ordinal()) {
                case 0:
                    campaignType = CampaignType.INTERSTITIAL;
                    break;
                case 1:
                    campaignType = CampaignType.EXTERNAL;
                    break;
                case 2:
                    campaignType = CampaignType.CROSS_PROMO;
                    break;
                case 3:
                    campaignType = CampaignType.SUBSCRIPTION;
                    break;
                case 4:
                    campaignType = CampaignType.RATE_REQUEST_CUSTOM;
                    break;
                case 5:
                    campaignType = CampaignType.RATE_REQUEST_NATIVE;
                    break;
                case 6:
                    campaignType = CampaignType.CUSTOM;
                    break;
                case 7:
                    campaignType = CampaignType.NOTIFICATION;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Target users by ordinal: 0 gives WITH_SUBSCRIPTION, 1 WITHOUT_SUBSCRIPTION and 2
            // ALL; any other value throws.
            int targetOrdinal = campaignEntity.getTargetUsers().ordinal();
            TargetUsers targetUsers = targetOrdinal != 0 ? targetOrdinal != 1 ? targetOrdinal != 2 ? null : TargetUsers.ALL : TargetUsers.WITHOUT_SUBSCRIPTION : TargetUsers.WITH_SUBSCRIPTION;
            if (targetUsers == null) {
                throw new NoWhenBranchMatchedException();
            }
            // Passed to CampaignData as read, with no range check here.
            int cardinality = campaignEntity.getCardinality();
            PlacementMapper placementMapper = mapper.placementMapper;
            ArrayList placements = new ArrayList();
            // Each placement link is looked up by id in placementsById. An unknown id draws a
            // warning naming the entity class and the id and is then skipped, so the campaign
            // keeps only the placements that resolved.
            for (PlacementLinkEntity link : (Iterable<PlacementLinkEntity>) placementLinks) {
                String linkId = link.getId();
                Object found = placementsById.get(linkId);
                if (found == null) {
                    String message = Helpers.newBuilderWithString("Can't find ").append(f0.a(PlacementEntity.class).getSimpleName())
                            .append(" with id: '").append(linkId).append("'. Skipping it.").toString();
                    mapper.logger.warn("CampaignMapper", message);
                }
                Object placement;
                if (found != null) {
                    PlacementEntity placementEntity = (PlacementEntity) found;
                    Objects.requireNonNull(placementMapper);
                    k.g(placementEntity, "dataEntity");
                    // Ordinal 0 builds a FixedSetPlacement from the event numbers, and ordinal 1
                    // builds a RepeatedPlacement from startingFrom and repeatEvery; any other
                    // ordinal throws. The entity is cast to the subclass for its type, so a
                    // mismatch throws ClassCastException.
                    int placementType = placementEntity.getType().ordinal();
                    if (placementType != 0) {
                        if (placementType != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        RepeatedPlacementEntity repeatedEntity = (RepeatedPlacementEntity) placementEntity;
                        PlacementData placementData = placementMapper.mapPlacementData(repeatedEntity);
                        int startingFrom = repeatedEntity.getStartingFrom();
                        int repeatEvery = repeatedEntity.getRepeatEvery();
                        // Neither number is validated here; RepeatedPlacement decides how they
                        // select events.
                        placement = new RepeatedPlacement(placementData, startingFrom, repeatEvery);
                    } else {
                        FixedSetPlacementEntity fixedSetEntity = (FixedSetPlacementEntity) placementEntity;
                        PlacementData placementData = placementMapper.mapPlacementData(fixedSetEntity);
                        List<Integer> eventNumbers = fixedSetEntity.getEventNumbers();
                        placement = new FixedSetPlacement(placementData, eventNumbers);
                    }
                } else {
                    placement = null;
                }
                if (placement != null) {
                    placements.add(placement);
                }
            }
            // Linked segments use the segment mapper inside campaignMapper, not
            // this.segmentMapper. The same segment entity is mapped again for every campaign that
            // links to it.
            SegmentMapper linkedSegmentMapper = mapper.segmentMapper;
            ArrayList<Segment> segments = new ArrayList<>();
            for (SegmentLinkEntity link : (Iterable<SegmentLinkEntity>) segmentLinks) {
                String linkId = link.getId();
                Object found = segmentsById.get(linkId);
                if (found == null) {
                    String message = Helpers.newBuilderWithString("Can't find ").append(f0.a(SegmentEntity.class).getSimpleName())
                            .append(" with id: '").append(linkId).append("'. Skipping it.").toString();
                    mapper.logger.warn("CampaignMapper", message);
                }
                Segment segment;
                if (found != null) {
                    segment = linkedSegmentMapper.map((SegmentEntity) found);
                } else {
                    segment = null;
                }
                if (segment != null) {
                    segments.add(segment);
                }
            }
            LimitMapper limitMapper = mapper.limitMapper;
            ArrayList<Limit> limits = new ArrayList<>();
            // Limit links resolve the same way placements do: an unknown id is warned about and
            // skipped.
            for (LimitLinkEntity link : (Iterable<LimitLinkEntity>) limitLinks) {
                String linkId = link.getId();
                Object found = limitsById.get(linkId);
                if (found == null) {
                    String message = Helpers.newBuilderWithString("Can't find ").append(f0.a(LimitEntity.class).getSimpleName())
                            .append(" with id: '").append(linkId).append("'. Skipping it.").toString();
                    mapper.logger.warn("CampaignMapper", message);
                }
                Limit limit;
                if (found != null) {
                    LimitEntity limitEntity = (LimitEntity) found;
                    Objects.requireNonNull(limitMapper);
                    k.g(limitEntity, "dataEntity");
                    String limitId = limitEntity.getId();
                    String limitName = limitEntity.getName();
                    String limitSlug = limitEntity.getSlug();
                    // Limit type by ordinal: 0 gives IMPRESSIONS, 1 ACCEPTS, 2 DECLINES and 3
                    // FREQUENCY; any other ordinal throws NoWhenBranchMatchedException.
                    int limitOrdinal = limitEntity.getType().ordinal();
                    LimitType limitType;
                    if (limitOrdinal != 0) {
                        if (limitOrdinal != 1) {
                            if (limitOrdinal != 2) {
                                if (limitOrdinal != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                limitType = LimitType.FREQUENCY;
                            } else {
                                limitType = LimitType.DECLINES;
                            }
                        } else {
                            limitType = LimitType.ACCEPTS;
                        }
                    } else {
                        limitType = LimitType.IMPRESSIONS;
                    }
                    int value = limitEntity.getValue();
                    boolean resetOnAppUpdate = limitEntity.getResetOnAppUpdate();
                    // The id, name, slug, value and resetOnAppUpdate flag are carried over
                    // unchanged; only the type is translated.
                    limit = new Limit(limitId, limitName, limitSlug, limitType, value, resetOnAppUpdate);
                } else {
                    limit = null;
                }
                if (limit != null) {
                    limits.add(limit);
                }
            }
            // Holds the fields shared by every campaign type, including the resolved placements,
            // segments and limits; the switch below adds the type-specific part.
            CampaignData campaignData = new CampaignData(id, name, slug, entityStatus, campaignType, targetUsers, cardinality, placements, segments, limits);
            // Each case casts to the entity subclass for that type. An entity whose subclass
            // disagrees with its type throws ClassCastException, and convert turns that into
            // IllegalArgumentException.
            switch (campaignEntity.getType().ordinal()) {
                case 0:
                    InterstitialCampaignEntity interstitialCampaignEntity = (InterstitialCampaignEntity) campaignEntity;
                    // The timeout and preCacheStep are passed on as read; the interstitial type
                    // needs no template lookup.
                    int loadTimeoutSeconds = interstitialCampaignEntity.getLoadTimeoutSeconds();
                    Integer preCacheStep = interstitialCampaignEntity.getPreCacheStep();
                    campaign = new InterstitialCampaign(campaignData, loadTimeoutSeconds, preCacheStep);
                    break;
                case 1:
                    ExternalCampaignEntity externalCampaignEntity = (ExternalCampaignEntity) campaignEntity;
                    ExternalCampaignMapper externalCampaignMapper = new ExternalCampaignMapper(campaignData, externalCampaignEntity);
                    // mapCampaign receives the templates map and a type-specific mapper built from
                    // campaignData and the entity; a null result is logged and the campaign
                    // dropped below.
                    campaign = (ExternalCampaign) mapper.mapCampaign(templatesById, externalCampaignEntity, externalCampaignMapper);
                    break;
                case 2:
                    LanviTecCampaignEntity lanviTecCampaignEntity = (LanviTecCampaignEntity) campaignEntity;
                    LanviTecTemplateMapper lanviTecTemplateMapper = new LanviTecTemplateMapper(campaignData, lanviTecCampaignEntity);
                    campaign = (LanviTecCampaign) mapper.mapCampaign(templatesById, lanviTecCampaignEntity, lanviTecTemplateMapper);
                    break;
                case 3:
                    SubscriptionCampaignEntity subscriptionCampaignEntity = (SubscriptionCampaignEntity) campaignEntity;
                    SubscriptionCampaignMapper subscriptionCampaignMapper = new SubscriptionCampaignMapper(campaignData, subscriptionCampaignEntity);
                    campaign = (SubscriptionCampaign) mapper.mapCampaign(templatesById, subscriptionCampaignEntity, subscriptionCampaignMapper);
                    break;
                case 4:
                    RateRequestCustomCampaignEntity rateRequestCustomCampaignEntity = (RateRequestCustomCampaignEntity) campaignEntity;
                    RateRequestCampaignMapper rateRequestCampaignMapper = new RateRequestCampaignMapper(campaignData, rateRequestCustomCampaignEntity);
                    campaign = (RateRequestCampaign) mapper.mapCampaign(templatesById, rateRequestCustomCampaignEntity, rateRequestCampaignMapper);
                    break;
                case 5:
                    // Native rate requests carry nothing beyond campaignData, so this case reads
                    // nothing from the entity.
                    campaign = new RateRequestNativeCampaign(campaignData);
                    break;
                case 6:
                    CustomCampaignEntity customCampaignEntity = (CustomCampaignEntity) campaignEntity;
                    String customType = customCampaignEntity.getCustomType();
                    Map customParams = customCampaignEntity.getCustomParams();
                    // A null customParams map is swapped for r_2.a, so CustomCampaign never
                    // receives null here.
                    if (customParams == null) {
                        customParams = r_2.a;
                    }
                    campaign = new CustomCampaign(campaignData, customType, customParams);
                    break;
                case 7:
                    NotificationCampaignEntity notificationCampaignEntity = (NotificationCampaignEntity) campaignEntity;
                    // SimpleCampaignMapper is built from campaignData alone, but the notification
                    // type still goes through mapCampaign with the templates map.
                    SimpleCampaignMapper simpleCampaignMapper = new SimpleCampaignMapper(campaignData);
                    campaign = (NotificationCampaign) mapper.mapCampaign(templatesById, notificationCampaignEntity, simpleCampaignMapper);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Only the cases that call mapCampaign can leave campaign null here; such a campaign
            // is logged with its id and not added.
            if (campaign == null) {
                StringBuilder message = Helpers.newBuilderWithString("Can't parse campaign with id: '");
                message.append(campaignEntity.getId());
                message.append('\'');
                mapper.log(message.toString());
            }
            if (campaign != null) {
                campaigns.add(campaign);
            }
        }
        return campaigns;
    }

    /**
     * Decodes the "segments" array and maps every entry with this.segmentMapper in array order,
     * with no filtering by campaign links. A missing array throws JSONException and a malformed
     * one SerializationException, and convert catches both.
     */
    public final List<Segment> parseSegments(JSONObject jsonObject) throws SerializationException, JSONException {
        kotlinx.serialization.json.Json segmentsParser = this.codec;
        String segmentsJson = jsonObject.getJSONArray("segments").toString();
        k.f(segmentsJson, "jsonObject.getJSONArray(\u2026yEntitiesList).toString()");
        List<SegmentEntity> segmentEntities = (List) segmentsParser.decodeFromString(x.a.b0.b.a_2.H1(segmentsParser.getSerializersModule(), f0.e(List.class, KTypeProjection.Companion.invariant(f0.d(SegmentEntity.class)))), segmentsJson);
        SegmentMapper mapper = this.segmentMapper;
        // The initial capacity comes from the entity list through a helper call.
        ArrayList<Segment> segments = new ArrayList<>(x.a.b0.b.a_2.S(segmentEntities, 10));
        for (SegmentEntity segmentEntity : segmentEntities) {
            segments.add(mapper.map(segmentEntity));
        }
        return segments;
    }
}
