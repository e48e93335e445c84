/*
 * Turns campaign responses into promo objects. For each campaign, mapCampaigns wraps its
 * placements in PlacementHandlers and its limits in limit handlers, and bundles these with the
 * campaign in a PromoConfig. It then picks a promo class by campaign type and, for rule-based
 * campaigns, by the type of the creative taken from the campaign's rules. Rule-based campaigns
 * also register an action strategy for their campaign id in the static ActionStrategyRegistry. A
 * campaign that yields no promo is logged and skipped. An unsupported campaign or creative type
 * throws and ends the whole call.
 */
package promo.mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import app.campaign.model.CampaignResponse;
import app.campaign.model.RulesCampaignData;
import app.campaign.model.TimedCampaignData;
import app.campaign.model.types.LanviTecCampaign;
import app.campaign.model.types.CustomCampaign;
import app.campaign.model.types.ExternalCampaign;
import app.campaign.model.types.InterstitialCampaign;
import app.campaign.model.types.RateRequestCampaign;
import app.campaign.model.types.RateRequestNativeCampaign;
import app.campaign.model.types.SubscriptionCampaign;
import app.creative.Creative2;
import app.creative.kind.BannerCreative;
import app.creative.kind.HtmlCreative;
import app.creative.kind.NotificationCreative;
import app.creative.kind.SystemAlertCreative;
import app.lanvitec.LanviTecListener;
import app.promo.dependencies.app.AppDependencies;
import app.limit.Limit;
import app.logging.Logger2;
import app.placement.Placement2;
import app.sdk.promo.persistence.PersistentValue;
import app.sdk.promo.persistence.PrefsFactory;
import app.promo.action.ActionStrategyRegistry;
import app.promo.action.PromoAction;
import app.promo.action.impl.AlertPromo;
import app.promo.action.impl.BannerPromo;
import app.promo.action.impl.CustomPromo;
import app.promo.action.impl.GraphicsPromo;
import app.promo.action.impl.HtmlPromo;
import app.promo.action.impl.InterstitialPromo;
import app.promo.action.impl.PromoAlertDialog;
import app.promo.action.impl.PromoBase;
import app.promo.action.impl.RateNativePromo;
import promo.action.NoopPromoAction;
import promo.action.OptionalUrlPromoAction;
import promo.action.UrlPromoAction;
import promo.action.lanvitec.CustomLanviTecAction;
import promo.impl.BannerPromoImpl;
import promo.impl.CustomPromoImpl;
import promo.impl.HtmlPromoImpl;
import promo.impl.InterstitialPromoImpl;
import promo.impl.NotificationPromoImpl;
import promo.impl.PromoConfig;
import promo.impl.RateRequestPromoImpl;
import promo.impl.SystemAlertPromoImpl;
import promo.handler.impl.PlacementHandler;
import promo.limit.BasePromoLimitHandler;
import promo.limit.PromoTimeLimitHandler;
import app.promo.loader.ObjectCache;

import z.p.h;
import kotlin.jvm.internal.DefaultConstructorMarker;
import z.v.c.Intrinsics;

public final class CampaignToPromoMapper {
    public static final MapperCompanion Companion = new MapperCompanion(null);
    /**
     * This field holds the factory that builds the count-based limit handlers for impression,
     * click and cancel limits.
     */
    public final PromoLimitHandlerFactory campaignToPromoConfigMapper;

    public CampaignToPromoMapper(PromoLimitHandlerFactory campaignToPromoConfigMapper) {
        Intrinsics.g(campaignToPromoConfigMapper, "campaignToPromoConfigMapper");
        this.campaignToPromoConfigMapper = campaignToPromoConfigMapper;
    }

    public static final class MapperCompanion {
        public MapperCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Only logs a warning naming the field, the creative type and the campaign id. The caller
     * decides whether mapping of that campaign goes on.
     */
    public final void reportMissingField(Logger2 logger, CampaignResponse campaign, Creative2 creative, String fieldName) {
        logger.warn("CampaignToPromoMapper", new StringBuilder().append("Can't find field '").append(fieldName).append("' for creative with type '").append(creative.getData().creativeType).append("'. Campaign id: ").append(campaign.getData().id).toString());
    }

    /**
     * Returns a new list in input order that holds only the campaigns that mapped, so an empty
     * input gives an empty list. Any throw inside the loop leaves the method, so no partial list
     * is returned, although strategies registered for earlier campaigns stay in the registry.
     */
    public final List<PromoBase<?>> mapCampaigns(List<? extends CampaignResponse> campaigns, AppDependencies dependencies) {
        Intrinsics.g(campaigns, "campaigns");
        Intrinsics.g(dependencies, "dependencies");
        Logger2 logger = dependencies.coreComponents().logger();
        ArrayList arrayList = new ArrayList();
        for (CampaignResponse campaignResponse : campaigns) {
            PromoLimitHandlerFactory promoLimitHandlerFactory = campaignToPromoConfigMapper;
            Objects.requireNonNull(promoLimitHandlerFactory);
            Intrinsics.g(campaignResponse, "campaign");
            Intrinsics.g(dependencies, "dependencies");
            Iterable<Placement2> iterable = campaignResponse.getData().placements;
            ArrayList arrayList2 = new ArrayList(x.a.b0.b.a_2.S(iterable, 10));
            // One PlacementHandler per placement, in the same order as the campaign's placements.
            for (Placement2 placement : iterable) {
                arrayList2.add(new PlacementHandler(placement));
            }
            Iterable<Limit> iterable2 = campaignResponse.getData().limits;
            ArrayList arrayList3 = new ArrayList(x.a.b0.b.a_2.S(iterable2, 10));
            for (Limit limit : iterable2) {
                // Prefs factory and logger are fetched again for each limit. Each limit gets its
                // own handler, stored in the same order as the limits.
                PrefsFactory prefsFactory = dependencies.coreComponents().prefsFactory();
                Logger2 limitLogger = dependencies.coreComponents().logger();
                // The limit type's ordinal picks what is tracked: 0 counts impressions, 1 counts
                // clicks, 2 counts cancels, and 3 times the interval since the last close. Any
                // other ordinal throws.
                int ordinal = limit.limitType.ordinal();
                BasePromoLimitHandler limitHandler;
                if (ordinal == 0) {
                    limitHandler = promoLimitHandlerFactory.createLimitHandler(limit, PromoAction.PROMO_IMPRESSION, limitLogger, prefsFactory);
                } else if (ordinal == 1) {
                    limitHandler = promoLimitHandlerFactory.createLimitHandler(limit, PromoAction.PROMO_CLICKED, limitLogger, prefsFactory);
                } else if (ordinal == 2) {
                    limitHandler = promoLimitHandlerFactory.createLimitHandler(limit, PromoAction.PROMO_CANCELED, limitLogger, prefsFactory);
                } else if (ordinal == 3) {
                    PromoAction targetPromoActionType = PromoAction.PROMO_CLOSED;
                    String limitId = limit.limitId;
                    Objects.requireNonNull(prefsFactory);
                    Intrinsics.g(limitId, "limitId");
                    // The key is built from the limit id. For example, id "a1" gives
                    // "limit_action_time_holder_a1". This prefix differs from the counter key
                    // prefix, and two time limits with the same id share one stored time.
                    PersistentValue<Long> lastTargetActionTimeHolder = prefsFactory.createLongHolder("limit_action_time_holder_" + limitId);
                    limitHandler = new PromoTimeLimitHandler(limit, targetPromoActionType, limitLogger, lastTargetActionTimeHolder);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                arrayList3.add(limitHandler);
            }
            // Stays null when an HTML or banner campaign has no load timeout. That case is logged
            // and skipped at the end of the loop.
            PromoBase mappedPromo = null;
            PromoConfig promoConfig = new PromoConfig(campaignResponse, arrayList2, arrayList3);
            // The campaign type ordinal picks the branch: 0 interstitial, 1 to 4 and 7 rule-based,
            // 5 native rate request, 6 custom. Any other value throws.
            int ordinal2 = campaignResponse.getData().type.ordinal();
            if (ordinal2 == 0) {
                InterstitialCampaign interstitialCampaign = (InterstitialCampaign) campaignResponse;
                Logger2 interstitialLogger = dependencies.coreComponents().logger();
                Integer num = interstitialCampaign.preCacheStep;
                // A missing preCacheStep is passed on as 0.
                InterstitialPromoImpl interstitialPromoImpl = new InterstitialPromoImpl(promoConfig, interstitialCampaign, num != null ? num.intValue() : 0);
                mappedPromo = new InterstitialPromo(interstitialPromoImpl, interstitialCampaign.data.id, interstitialLogger);
            } else if (ordinal2 == 1 || ordinal2 == 2 || ordinal2 == 3 || ordinal2 == 4 || ordinal2 == 7) {
                // Every rule-based ordinal must belong to a RulesCampaignData; anything else fails
                // this cast.
                RulesCampaignData rulesCampaignData = (RulesCampaignData) campaignResponse;
                Creative2 creative = h.s(rulesCampaignData.getRules().creatives);
                // Subscription campaigns are rejected before any strategy is registered, and the
                // exception ends mapping for all campaigns.
                if (rulesCampaignData instanceof SubscriptionCampaign) {
                    throw new IllegalArgumentException("Subscription campaign is not supported.");
                }
                boolean isLanviTec = rulesCampaignData instanceof LanviTecCampaign;
                Object actionStrategy;
                // Cross-promo campaigns always get a CustomLanviTecAction, whatever their
                // creative type. This is also the only path on which an HTML creative is not
                // rejected.
                if (isLanviTec) {
                    String lanviTecUrl = ((LanviTecCampaign) rulesCampaignData).url;
                    LanviTecListener lanviTecListener = dependencies.coreComponents().lanviTec();
                    Logger2 strategyLogger = dependencies.coreComponents().logger();
                    actionStrategy = new CustomLanviTecAction(strategyLogger, lanviTecListener, lanviTecUrl);
                } else {
                    Logger2 strategyLogger = dependencies.coreComponents().logger();
                    String url;
                    // Only external and rate-request campaigns supply a URL here. For every other
                    // non-LanviTec type, url stays null and the missing-field warning is logged,
                    // even for creatives that need no URL.
                    if (rulesCampaignData instanceof ExternalCampaign) {
                        url = ((ExternalCampaign) rulesCampaignData).url;
                    } else if (rulesCampaignData instanceof RateRequestCampaign) {
                        url = ((RateRequestCampaign) rulesCampaignData).url;
                    } else if (isLanviTec) {
                        url = ((LanviTecCampaign) rulesCampaignData).url;
                    } else {
                        url = null;
                    }
                    if (url == null) {
                        reportMissingField(strategyLogger, rulesCampaignData, creative, "url");
                    }
                    // The creative type ordinal picks the strategy: 0 takes no action, 1 opens a
                    // required URL, and 2 opens an optional one. For 1 and 2 a missing URL becomes
                    // an empty string. Ordinal 3, HTML, throws.
                    int ordinal3 = creative.getData().creativeType.ordinal();
                    if (ordinal3 != 0) {
                        if (ordinal3 != 1) {
                            if (ordinal3 != 2) {
                                if (ordinal3 != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                throw new IllegalArgumentException("InApp html creative is not supported.");
                            }
                            if (url == null) {
                                url = "";
                            }
                            actionStrategy = new OptionalUrlPromoAction(url);
                        } else {
                            if (url == null) {
                                url = "";
                            }
                            actionStrategy = new UrlPromoAction(url);
                        }
                    } else {
                        actionStrategy = new NoopPromoAction();
                    }
                }
                // The strategy is stored by campaign id in a static map, so a later campaign with
                // the same id replaces the earlier one. Registration happens before the promo is
                // built, so it remains even when a missing timeout later leaves the promo null.
                ActionStrategyRegistry actionStrategyRegistry = ActionStrategyRegistry.INSTANCE;
                String campaignId = rulesCampaignData.getData().id;
                Intrinsics.g(campaignId, "campaignId");
                Intrinsics.g(actionStrategy, "strategy");
                ((Map) ActionStrategyRegistry.strategies).put(campaignId, actionStrategy);
                // The creative type picks the promo class: 0 makes an AlertPromo from a
                // notification creative, 1 a PromoAlertDialog from a system alert, 2 a BannerPromo
                // and 3 an HtmlPromo. A creative whose class does not match its type fails the
                // cast.
                int ordinal4 = creative.getData().creativeType.ordinal();
                if (ordinal4 != 0) {
                    if (ordinal4 != 1) {
                        if (ordinal4 != 2) {
                            if (ordinal4 != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            HtmlCreative htmlCreative = (HtmlCreative) creative;
                            Logger2 htmlLogger = dependencies.coreComponents().logger();
                            // Only TimedCampaignData campaigns carry a load timeout. For any other
                            // campaign the timeout is null and no HtmlPromo is made.
                            Number htmlTimeout = rulesCampaignData instanceof TimedCampaignData ? ((TimedCampaignData) rulesCampaignData).getLoadTimeoutSeconds() : null;
                            if (htmlTimeout == null) {
                                reportMissingField(htmlLogger, rulesCampaignData, htmlCreative, "loadTimeoutSeconds");
                            }
                            if (htmlTimeout != null) {
                                // intValue truncates the timeout to whole seconds. For example,
                                // 2.7 becomes 2.
                                int intValue = htmlTimeout.intValue();
                                // The HTML page is prefetched during mapping, before the promo is
                                // ever shown.
                                dependencies.htmlLoader().prefetch(htmlCreative.htmlUrl);
                                ObjectCache objectCache = dependencies.coreComponents().objectCache();
                                HtmlPromoImpl htmlPromoImpl = new HtmlPromoImpl(promoConfig, htmlCreative, intValue, objectCache);
                                mappedPromo = new HtmlPromo(htmlPromoImpl, dependencies.orientation(), rulesCampaignData.getData().id);
                            }
                        } else {
                            BannerCreative bannerCreative = (BannerCreative) creative;
                            Logger2 bannerLogger = dependencies.coreComponents().logger();
                            Number bannerTimeout = rulesCampaignData instanceof TimedCampaignData ? ((TimedCampaignData) rulesCampaignData).getLoadTimeoutSeconds() : null;
                            if (bannerTimeout == null) {
                                reportMissingField(bannerLogger, rulesCampaignData, bannerCreative, "loadTimeoutSeconds");
                            }
                            if (bannerTimeout != null) {
                                int intValue2 = bannerTimeout.intValue();
                                // The banner image is prefetched during mapping, and the timeout
                                // is truncated the same way as for HTML.
                                dependencies.imageLoader().prefetch(bannerCreative.bannerImageUrl);
                                BannerPromoImpl bannerPromoImpl = new BannerPromoImpl(promoConfig, bannerCreative, intValue2);
                                mappedPromo = new BannerPromo(bannerPromoImpl, dependencies.orientation(), rulesCampaignData.getData().id);
                            }
                        }
                    } else {
                        SystemAlertCreative systemAlertCreative = (SystemAlertCreative) creative;
                        SystemAlertPromoImpl systemAlertPromoImpl = new SystemAlertPromoImpl(promoConfig, systemAlertCreative);
                        mappedPromo = new PromoAlertDialog(systemAlertPromoImpl, rulesCampaignData.getData().id);
                    }
                } else {
                    NotificationCreative notificationCreative = (NotificationCreative) creative;
                    NotificationPromoImpl notificationPromoImpl = new NotificationPromoImpl(promoConfig, notificationCreative);
                    mappedPromo = new AlertPromo(notificationPromoImpl, rulesCampaignData.getData().id);
                }
            } else if (ordinal2 == 5) {
                RateRequestNativeCampaign rateRequestNativeCampaign = (RateRequestNativeCampaign) campaignResponse;
                Logger2 rateLogger = dependencies.coreComponents().logger();
                // Native rate requests need only the shared config. No action strategy is
                // registered for them, because registration happens only in the rule-based branch.
                RateRequestPromoImpl rateRequestPromoImpl = new RateRequestPromoImpl(promoConfig);
                mappedPromo = new RateNativePromo(rateRequestPromoImpl, rateRequestNativeCampaign.data.id, rateLogger);
            } else if (ordinal2 == 6) {
                CustomCampaign customCampaign = (CustomCampaign) campaignResponse;
                Logger2 customLogger = dependencies.coreComponents().logger();
                // This same CustomPromoImpl backs both the plain CustomPromo and any GraphicsPromo
                // that replaces it.
                CustomPromoImpl customPromoImpl = new CustomPromoImpl(promoConfig, customCampaign);
                mappedPromo = new CustomPromo(customPromoImpl, customCampaign.data.id, customLogger);
                // A custom type that names a promo screen of the SDK opens that screen.
                if (GraphicsPromo.TYPES.contains(customCampaign.payload)) {
                    // The campaign's extras are passed only to the GraphicsPromo, not to the plain
                    // CustomPromo.
                    mappedPromo = new GraphicsPromo(customPromoImpl, dependencies.orientation(), customCampaign.data.id, customCampaign.extras);
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
            PromoBase promoBase = mappedPromo;
            // The warning includes the whole campaign through its string form. The campaign is
            // then left out of the result.
            if (promoBase == null) {
                logger.warn("CampaignToPromoMapper", "Can't map campaign to promo. Campaign: " + campaignResponse);
            }
            if (promoBase != null) {
                arrayList.add(promoBase);
            }
        }
        return arrayList;
    }
}
