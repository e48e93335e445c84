/*
 * Finishes the asynchronous creation of a player holder by turning its result into a
 * VastVideoPlayerPresenter for the callback. An Either whose right side holds an exception is
 * passed straight on as a failure. Otherwise the holder on the left is combined with an icon
 * presenter, a companion presenter and a state machine, all built for the same scenario from
 * PlayerComponents, and the new presenter is delivered as a success.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.player.VastVideoPlayerModel;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

import java.util.Objects;

public final class PresenterCreatorConsumer implements NonNullConsumer<Either<PlayerPresenterHolder, Exception>> {

    /**
     * Provides the icon, companion and state-machine factories. It must be non-null when accept
     * runs.
     */
    public final PlayerComponents playerFactory;
    public final Logger logger;
    public final SomaApiContext apiContext;
    public final VastScenario scenario;
    public final VastVideoPlayerModel playerModel;
    public final NonNullConsumer<Either<VastVideoPlayerPresenter, Exception>> callback;

    public PresenterCreatorConsumer(PlayerComponents playerFactory,
                                    Logger logger,
                                    SomaApiContext apiContext,
                                    VastScenario scenario,
                                    VastVideoPlayerModel playerModel,
                                    NonNullConsumer<Either<VastVideoPlayerPresenter, Exception>> callback) {
        this.playerFactory = playerFactory;
        this.logger = logger;
        this.apiContext = apiContext;
        this.scenario = scenario;
        this.playerModel = playerModel;
        this.callback = callback;
    }

    @Override
    public void accept(Either<PlayerPresenterHolder, Exception> s) {
        // Checked before the result is looked at, so a missing factory throws even when the result
        // is a failure.
        Objects.requireNonNull(playerFactory);

        // The right side is checked first. The left side is read only when the right side is null,
        // and requireNonNull throws if the left is empty too.
        Exception exception = s.right();
        if (exception != null) {
            callback.accept(Either.right(exception));
        } else {
            PlayerPresenterHolder presenterHolder = com.smaato.sdk.core.util.Objects.requireNonNull(s.left());
            // The icon presenter receives only the media-file part of the scenario, while the
            // companion presenter and the state machine receive the whole scenario.
            VastElementPresenter iconPresenter = playerFactory.iconPresenterFactory.create(logger, scenario.vastMediaFileScenario, apiContext);
            VastElementPresenter companionPresenter = playerFactory.companionPresenterFactory.create(logger, scenario, apiContext);
            StateMachine<PlayerState, PlayerEvent> stateMachine = playerFactory.stateMachineFactory.create(scenario);
            VastVideoPlayerPresenter presenter = new VastVideoPlayerPresenter(
                    logger,
                    playerModel,
                    companionPresenter,
                    iconPresenter,
                    presenterHolder,
                    stateMachine);
            // On each branch the callback is called once per accept, unless building one of the
            // parts throws first.
            callback.accept(Either.left(presenter));
        }
    }
}
