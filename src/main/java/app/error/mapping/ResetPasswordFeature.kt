/*
 * Feature contract: reset actions come in, ResetPasswordState goes out, and ResetPasswordNews is
 * emitted as news.
 */
package app.error.mapping

import com.badoo.mvicore.feature.Feature

interface ResetPasswordFeature : Feature<ResetPasswordAction, ResetPasswordState, ResetPasswordNews>
