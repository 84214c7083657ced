package app.ads;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Presenter of AdsFragment.
 */
public class AdsPresenter extends BasePresenter<BaseView> {}
