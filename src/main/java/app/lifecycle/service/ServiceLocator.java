/*
 * Looks up a service by name and class. The NO_OP locator checks both arguments and always returns
 * null, and Companion points at the single holder instance.
 */
package app.lifecycle.service;

import z.v.c.k;

public interface ServiceLocator {

  <F> F findService(String name, Class<F> clazz);

  ServiceLocatorHolder Companion = ServiceLocatorHolder.INSTANCE;

  final class ServiceLocatorHolder {
    public static final ServiceLocatorHolder INSTANCE = new ServiceLocatorHolder();

    public static final ServiceLocator NO_OP = new ServiceLocator() {
      @Override
      public <F> F findService(String name, Class<F> clazz) {
        k.g(name, "name");
        k.g(clazz, "clazz");
        return null;
      }
    };
  }
}
