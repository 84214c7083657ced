package app.info;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Presenter of InfoFragment.
 */
public class InfoPresenter extends BasePresenter<BaseView> {}
