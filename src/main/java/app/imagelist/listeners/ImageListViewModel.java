package app.imagelist.listeners;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import java.util.ArrayList;

/**
 * View model with no state of its own; its behaviour comes from BaseViewModel.
 */
public final class ImageListViewModel extends BaseViewModel {
    public ImageListViewModel() {
        new ArrayList<>();
        new MutableLiveData<>(new ArrayList());
    }
}
