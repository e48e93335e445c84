/*
 * Builds a new visibility config on each call, with a ratio of 0.01, which is one percent, and a
 * time of 0 milliseconds.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;

public final class VisibilityPrivateConfigFactory implements ClassFactory {

	public static final VisibilityPrivateConfigFactory INSTANCE = new VisibilityPrivateConfigFactory();

	@Override
	public final Object get(DiConstructor constructor) {
		return new VisibilityPrivateConfig.Builder()
				.visibilityRatio(0.01)
				.visibilityTimeMillis(0L)
				.build();
	}
}
