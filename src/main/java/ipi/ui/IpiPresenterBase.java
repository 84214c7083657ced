/*
 * Builds a new IpiPresenter on each call without its use case, which IpiPresenterInjector sets.
 */
package ipi.ui;

import dagger.internal.Factory;

public abstract class IpiPresenterBase implements Factory {
   public static final IpiPresenter createPresenter() {
      return new IpiPresenter();
   }
}
