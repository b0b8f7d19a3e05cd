package app.ui.folder;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import java.util.ArrayList;

/**
 * Declares nothing beyond its constructor. Its behaviour comes from BaseViewModel.
 */
public final class FolderViewModel extends BaseViewModel {
    public FolderViewModel() {
        // Instances are created but not kept.
        new ArrayList<>();
        new MutableLiveData<>(new ArrayList());
    }
}
