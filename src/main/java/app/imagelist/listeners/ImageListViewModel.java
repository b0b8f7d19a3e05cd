package app.imagelist.listeners;

import c.t.p;

import app.ui.base.BaseViewModel;

import java.util.ArrayList;

/**
 * View model with no state of its own; its behaviour comes from BaseViewModel.
 */
public final class ImageListViewModel extends BaseViewModel {
    public ImageListViewModel() {
        new ArrayList<>();
        new p<>(new ArrayList());
    }
}
